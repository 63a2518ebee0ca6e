package app.util;

import android.content.Context;
import android.widget.TextView;

/**
 * Tints a tab indicator, the label under a tab icon, with a colour resource.
 */
public class ColorUtils {
    public static void applyColor(Context context, int colorResId, TextView indicator) {
        indicator.setTextColor(context.getResources().getColor(colorResId));
    }
}
