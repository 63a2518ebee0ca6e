// Stand-in for a second ad network's interstitial listener; the ad service is not rebuilt. Only the
// close is reported.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDismissed(Ad ad);
}
