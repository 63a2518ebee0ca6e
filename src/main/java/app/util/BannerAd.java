/*
 * Loads a banner with a default ad request into the given AdView and attaches a BannerAdListener,
 * which makes the view visible once an ad loads.
 */
package app.util;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BannerAd {
    public Context context;
    public RelativeLayout container;
public AdView adView;
public AdRequest adRequest;

    public BannerAd(Context context, RelativeLayout container,AdView adView){
        this.context = context;
        this.container = container;
        this.adView = adView;

        adRequest = new AdRequest.Builder()
                .build();
        this.adView.loadAd(adRequest);
        this.adView.setAdListener(new BannerAdListener(this));
    }
}
