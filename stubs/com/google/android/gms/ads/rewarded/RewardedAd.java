// Stand-in for Google's rewarded ad; the ad service is not rebuilt. loadAd() makes it loaded
// (isLoaded() tells). Shown, it draws nothing, reports its reward and then its close to the
// callback, and is used up.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

public class RewardedAd {
    private boolean loaded;

    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        callback.onUserEarnedReward(new RewardItem());
        callback.onRewardedAdClosed();
    }
}
