// Stand-in for a context-compat helper, written for this app: static calls handed on to the
// framework.
package c.h.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    /** The permission's state for this context: PackageManager.PERMISSION_GRANTED or DENIED. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The drawable with the given resource id. */
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
