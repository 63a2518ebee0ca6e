/*
 * Maps the Effects seek bar's position to a 0 to 1 opacity for DrawingActivity's effect overlay.
 * Each progress change divides the value by the bar's current maximum, so with the Effects tab's
 * maximum of 200, a value of 100 gives 0.5 and 200 gives full opacity.
 */
package app.editor.controls;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class AlphaSeekListener implements DiscreteSeekBar.OnProgressChangeListener
{
    /**
     * Holds the bar whose getMax supplies the divisor; the callback's seekBar argument is not used
     * for this.
     */
    public final DiscreteSeekBar alphaSeekBar;
    public AlphaSeekListener(DiscreteSeekBar alphaSeekBar)
    {
        this.alphaSeekBar=alphaSeekBar;
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean b) {
        float alpha=0;
        try
        {
            alpha =(float) value / (float) alphaSeekBar.getMax();
            DrawingActivity.effectOverlay.setAlpha(alpha);
        }
        catch (Exception e)
        {
            // Any exception from the division or the overlay call is printed, and the overlay
            // keeps its earlier alpha.
            e.printStackTrace();
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }
}
