package app.util;

import android.view.View;

import d.e.b.a.a.l;

/**
 * Only f() changes the banner, by making it visible; the other callbacks are left empty.
 */
public class BannerAdListener extends d.e.b.a.a.c_2 {
    public final BannerAd owner;

    public BannerAdListener(BannerAd ad) {
        owner = ad;
    }

    @Override
    public void d() {

    }

    @Override
    public void c(l adError) {

    }

    @Override
    public void f() {
        owner.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void a() {
    }

    @Override
    public void h() {
    }

    @Override
    public void g() {
    }

}
