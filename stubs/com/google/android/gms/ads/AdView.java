// Stand-in for an ad network's banner view; the ad service is not rebuilt. Loading a request makes
// the banner loaded, and its listener hears f() (loaded) on the main thread. It shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import d.e.b.a.a.c_2;
import d.e.b.a.a.e_2;

public class AdView extends View {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner for the request. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.f();
        });
    }
}
