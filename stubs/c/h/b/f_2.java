// Stand-in for the HTTP request library's entry point, written for this app: N gives a new request
// queue (see d.b.b.o).
package c.h.b;

import android.content.Context;

import d.b.b.o;

public class f_2 {
    public static o N(Context context) {
        return new o();
    }
}
