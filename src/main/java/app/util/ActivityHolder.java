/*
 * Wraps a Context that listeners cast back to the hosting Activity.
 */
package app.util;

import android.content.Context;

public class ActivityHolder {
    public Context context;

    public ActivityHolder(Context context) {
        this.context = context;
    }
}
