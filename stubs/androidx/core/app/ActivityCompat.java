// Stand-in for AndroidX ActivityCompat, written for this app: static calls handed on to the
// framework.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /** Asks the user for the permissions. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
