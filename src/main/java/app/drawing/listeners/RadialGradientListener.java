/*
 * Sets a radial gradient from GradientColors.startColor to endColor as the logo background, then
 * records that choice in DrawingActivity's static flags: radial true, linear false.
 */
package app.drawing.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;

import app.gradient.GradientColors;

public class RadialGradientListener implements View.OnClickListener {
    public RadialGradientListener(DrawingActivity activity) {
    }

    @Override
    public void onClick(View v) {
        DrawingActivity.linearGradientSelected = false;
        DrawingActivity.radialGradientSelected = true;
        GradientDrawable gd = new GradientDrawable();
        gd.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The radius is in pixels, so how far 650 reaches across the logo depends on the view's
        // pixel size and the screen density.
        gd.setGradientRadius(650f);
        gd.setColors(new int[]{
                GradientColors.startColor
                , GradientColors.endColor
        });
        DrawingActivity.logoBackground.setBackground(gd);
        DrawingActivity.logoBackground.invalidate();
    }
}
