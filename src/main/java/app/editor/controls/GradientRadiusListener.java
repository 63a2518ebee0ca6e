/*
 * Redraws logoBackground's background as a radial gradient each time the radius bar moves. The
 * gradient runs from GradientColors.startColor at the center to endColor at the edge, and the bar
 * value is the radius in pixels.
 */
package app.editor.controls;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.gradient.GradientColors;

public class GradientRadiusListener implements DiscreteSeekBar.OnProgressChangeListener
{
    public GradientRadiusListener(View.OnClickListener gradientClickListener)
    {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean b)
    {
        int color=GradientColors.startColor;
        // A new drawable is built on each move with the colors read at that moment, so a color
        // picked since the last move shows on the next one.
        GradientDrawable gd = new GradientDrawable();
        gd.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gd.setGradientRadius(value);
        gd.setColors(new int[]{GradientColors.startColor, GradientColors.endColor});
        // Setting the background replaces any background resource or color that logoBackground
        // held.
        DrawingActivity.logoBackground.setBackground(gd);
        DrawingActivity.logoBackground.invalidate();
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }
}
