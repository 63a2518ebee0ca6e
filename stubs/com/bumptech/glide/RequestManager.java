// Stand-in for Glide's request manager, written for this app: it starts a request builder for an
// http URL, a drawable resource or, through the builder's fields, a File.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** A request for the image at an http URL. */
    public RequestBuilder<Drawable> load(String url) {
        return asDrawable().load(url);
    }

    /** A request for a drawable resource. */
    public RequestBuilder<Drawable> load(int resId) {
        return asDrawable().load(resId);
    }

    /** A request that delivers a Bitmap; the model is set with load. */
    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context);
    }

    /** A request whose model is set later. */
    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(context);
    }
}
