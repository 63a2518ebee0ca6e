// Stand-in for Google's reward item; the ad service is not rebuilt.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
