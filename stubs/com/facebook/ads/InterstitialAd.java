// Stand-in for a second ad network's interstitial ad; the ad service is not rebuilt. loadAd() makes
// it loaded, show() draws nothing, uses it up and tells the listener that it was dismissed.
package com.facebook.ads;

public class InterstitialAd implements Ad {
    private boolean loaded;
    private InterstitialAdListener listener;

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) listener.onInterstitialDismissed(this);
    }
}
