// Stand-in for Google's interstitial ad; the ad service is not rebuilt. loadAd() makes it loaded
// (isLoaded() tells), show() shows it: nothing is drawn, the ad is used up and its listener hears
// onAdClosed().
package com.google.android.gms.ads;

public class InterstitialAd {
    private boolean loaded;
    private AdListener listener;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) listener.onAdClosed();
    }
}
