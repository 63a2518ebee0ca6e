/*
 * Copies each border seek bar value into the static BorderSettings.width. The Border tab's bar
 * keeps that value in the range 0 to 100 and starts it at 35.
 */
package app.editor.controls;

import android.view.View;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.border.BorderSettings;

public class BorderWidthListener implements DiscreteSeekBar.OnProgressChangeListener
{
    public BorderWidthListener(View.OnClickListener borderClickListener)
    {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean b) {
        // The value is stored as it is, with no scaling, and nothing is redrawn here.
        BorderSettings.width=value;
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }
}
