/*
 * Sets a linear gradient from GradientColors.startColor to endColor as the logo background, then
 * records that choice in DrawingActivity's static flags: linear true, radial false.
 */
package app.drawing.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;

import app.gradient.GradientColors;

public class LinearGradientListener implements View.OnClickListener {
    public LinearGradientListener(DrawingActivity activity) {
    }

    @Override
    public void onClick(View v) {
        DrawingActivity.linearGradientSelected = true;
        DrawingActivity.radialGradientSelected = false;
        GradientDrawable gd = new GradientDrawable();
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // GradientDrawable uses the gradient radius only for radial gradients, so this value does
        // not change the linear fill.
        gd.setGradientRadius(400f);
        gd.setColors(new int[]{
                GradientColors.startColor
                , GradientColors.endColor
        });
        DrawingActivity.logoBackground.setBackground(gd);
        DrawingActivity.logoBackground.invalidate();
    }
}
