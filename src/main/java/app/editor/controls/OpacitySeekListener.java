/*
 * Sets logoBackground's alpha from the opacity bar, as the value divided by the bar's maximum.
 * With the Opacity tab's range of 255, a value of 51 gives 0.2.
 */
package app.editor.controls;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class OpacitySeekListener implements DiscreteSeekBar.OnProgressChangeListener
{
    /**
     * Supplies the opacity bar whose maximum is the divisor.
     */
    public final OpacityClickListener owner;
    public OpacitySeekListener(OpacityClickListener opacityClickListener)
    {
        this.owner=opacityClickListener;
    }
    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean b) {
        float alpha=0;
        try
        {
            alpha=(float)value/(float)owner.opacitySeekBar.getMax();
            DrawingActivity.logoBackground.setAlpha(alpha);
        }
        catch (Exception e)
        {
            // Any exception from the division or the view call is printed, and the alpha keeps its
            // earlier value.
            e.printStackTrace();
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }
}
