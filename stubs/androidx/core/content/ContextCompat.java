// Stand-in for AndroidX ContextCompat, written for this app: static calls handed on to the
// framework.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    /** The permission's state for this context: PackageManager.PERMISSION_GRANTED or DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The drawable with the given resource id. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
