package app.util;

import android.content.Context;
import android.widget.RelativeLayout;

import com.QuantumAppx.EsportsLogoMakerLite.MainActivity;
import com.google.android.gms.ads.AdView;

import d.e.b.a.a.k;

/**
 * Wraps a banner AdView; the view is made visible by BannerAdListener, not here.
 */
public class BannerAd {
    public Context context;
    public RelativeLayout container;
public AdView adView;
public d.e.b.a.a.e_2 adRequest;

    public BannerAd(Context context, RelativeLayout container,AdView adView){
        this.context = context;
        this.container = container;
        this.adView = adView;

        k ad = MainActivity.interstitialAd;
        adRequest = new d.e.b.a.a.e_2.a()
                .a();
        this.adView.a(adRequest);
        this.adView.setAdListener(new BannerAdListener(this));
    }
}
