// Stand-in for the image-loading library's entry point, written for this app: d gives the request
// manager of a context (see d.c.a.h for the loading itself).
package d.c.a;

import android.content.Context;

public class c_2 {
    public static i d(Context context) {
        return new i(context);
    }
}
