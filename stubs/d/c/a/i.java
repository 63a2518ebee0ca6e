// Stand-in for the image-loading library's request manager, written for this app: it starts a
// request builder (d.c.a.h) for an http URL, a drawable resource or, through the builder's fields,
// a File.
package d.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class i {
    private final Context context;

    i(Context context) {
        this.context = context;
    }

    /** A request for the image at an http URL. */
    public h<Drawable> m(String url) {
        return j().x(url);
    }

    /** A request for a drawable resource. */
    public h<Drawable> l(int resId) {
        return j().x(resId);
    }

    /** A request that delivers a Bitmap; the model is set with x. */
    public h<Bitmap> i() {
        return new h<>(context);
    }

    /** A request whose model is set later. */
    public h<Drawable> j() {
        return new h<>(context);
    }
}
