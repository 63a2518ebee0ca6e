// Stand-in for the image-loading library's custom target, written for this app: b gets the loaded
// image, c is told when the load gives none.
package d.c.a.q.i;

import android.graphics.drawable.Drawable;

import d.c.a.q.j.b_2;

public abstract class f_2<R> {
    public abstract void b(R resource, b_2 transition);

    public abstract void c(Drawable placeholder);
}
