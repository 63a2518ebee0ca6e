// Stand-in for a second ad network's interstitial ad; the ad service is not rebuilt. loadAd() makes
// it loaded, show() draws nothing and uses it up.
package com.facebook.ads;

public class InterstitialAd {
    private boolean loaded;

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
