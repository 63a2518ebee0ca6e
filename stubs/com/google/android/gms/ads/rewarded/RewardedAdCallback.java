// Stand-in for Google's rewarded-ad callback; the ad service is not rebuilt.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public abstract void onRewardedAdClosed();

    public abstract void onRewardedAdFailedToShow();

    public abstract void onUserEarnedReward(RewardItem reward);
}
