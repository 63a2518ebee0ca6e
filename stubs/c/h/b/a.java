// Stand-in for an activity-compat helper, written for this app: static calls handed on to the
// framework.
package c.h.b;

import android.app.Activity;

public class a {
    /** The request code of the last permission request. */
    public static int b;

    /** Asks the user for the permissions. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        b = requestCode;
        activity.requestPermissions(permissions, requestCode);
    }
}
