package app.gradient;

import android.content.Context;

import java.util.ArrayList;

import app.fonts.FontItem;

/**
 * Swatches of the background gradient's end colour; otherwise as GradientStyleAdapter.
 */
public class GradientColorAdapter extends GradientStyleAdapter {
    public GradientColorAdapter(Context context, ArrayList<FontItem> items) {
        super(context, items);
    }

    @Override
    protected void setColor(int color) {
        GradientColors.endColor = color;
    }
}
