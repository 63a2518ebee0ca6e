package app.util;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Only onAdLoaded() changes the banner, by making it visible; the other callbacks are left empty.
 */
public class BannerAdListener extends AdListener {
    public final BannerAd owner;

    public BannerAdListener(BannerAd ad) {
        owner = ad;
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

    }

    @Override
    public void onAdLoaded() {
        owner.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

}
