/*
 * Drives a two-tab panel: a Color button that shows a five-column grid of color swatches, and an
 * Opacity button that swaps the grid for a seek bar setting the selected sticker's alpha. Both
 * tabs work on the same panel view and seek bar passed to the constructor and toggle their
 * visibility so only one is shown. Each tab also swaps the two buttons' blue and black icons to
 * mark which one is active. The swatch list is rebuilt from the androidcolors resource array on
 * every Color click.
 */
package app.editor.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;
import com.xiaopo.flying.sticker.DrawableSticker;

import app.ui.colorpicker.ColorItem;
import app.ui.colorpicker.ColorPickerAdapter;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ColorPanelController
{
    /**
     * Collects the resource IDs that loadColors reads, in array order.
     */
    public ArrayList<Integer> colorIds= new ArrayList<>();
    /**
     * loadColors reaches resources through this field, so it is assigned before any click can run.
     */
    public Context context;
    public ColorPanelController(Context context, Button btnColor, Button btnOpacity, RecyclerView panelView, DiscreteSeekBar opacitySeekBar)
    {
        //Set the OnClickListener for color button
        this.context=context;
        btnColor.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Shows the swatch grid and hides the opacity bar, so only one control is visible
                // at a time.
                panelView.setVisibility(View.VISIBLE);
                opacitySeekBar.setVisibility(View.GONE);
                btnColor.setBackgroundResource(R.drawable.lg_color_blue);
                btnOpacity.setBackgroundResource(R.drawable.lg_opacity_black);

                //Adapter Calls
                ArrayList<ColorItem> colorItems= loadColors();
                // A new list and adapter are made on each click, so the grid always matches the
                // resource array.
                ColorPickerAdapter colorItemAdapter = new ColorPickerAdapter(context, colorItems);
                // Five columns, so for example 20 colors fill four rows.
                panelView.setLayoutManager(new GridLayoutManager(context, 5));
                panelView.setAdapter(colorItemAdapter);
            }
        });

        //Set the OnClickListener for opacity button
        btnOpacity.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                panelView.setVisibility(View.GONE);
                // Detaching the adapter drops the swatch grid while it is hidden; the Color button
                // builds a new one.
                panelView.setAdapter(null);
                opacitySeekBar.setVisibility(View.VISIBLE);
                btnColor.setBackgroundResource(R.drawable.lg_color_black);
                btnOpacity.setBackgroundResource(R.drawable.lg_opacity_blue);

                //Seekbar code
                opacitySeekBar.setMax(255);
                // Each click resets the bar to 255 of 255, matching the 0 to 255 value passed to
                // the sticker, so the slider restarts at full opacity.
                opacitySeekBar.setProgress(255);
                // Replaces any listener set by an earlier click, and it is attached only after the
                // reset above.
                opacitySeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                    }
                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean b) {
                        // Applies only when the current sticker is a DrawableSticker. With no sticker
                        // selected, getCurrentSticker yields no instance, so the check fails and
                        // only a log line is written.
                        if(DrawingActivity.stickerView.getCurrentSticker() instanceof DrawableSticker) {
                            // The seek value goes to setAlpha unscaled, so for example 128 sets
                            // the sticker to about half opacity.
                            DrawingActivity.stickerView.getCurrentSticker().setAlpha(value);
                            // invalidate makes the sticker view redraw with the new alpha.
                            DrawingActivity.stickerView.invalidate();
                        }
                        else{
                            Log.v("Error Msg: ", "No Sticker is Selected");
                        }
                    }
                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                    }
                });
            }
        });
    }

    //Load Colors into an Array
    private ArrayList<ColorItem> loadColors()
    {
        // Builds one ColorItem per entry of the androidcolors array: the string view gives the
        // count, and the typed view gives each entry's resource ID.
        ArrayList<ColorItem> arrayList= new ArrayList<>();
        String[] colorArray= context.getResources().getStringArray(R.array.androidcolors);
        TypedArray colors = context.getResources().obtainTypedArray(R.array.androidcolors);
        for(int i=0; i<colorArray.length; ++i)
        {
            // getResourceId returns the default 0 for an entry that is not a resource reference.
            int colorId = colors.getResourceId(i, 0);
            colorIds.add(colorId);
            ColorItem colorItem= new ColorItem();
            colorItem.resId=colorId;
            arrayList.add(colorItem);
        }
        // recycle returns the TypedArray for reuse, so it comes after the loop, and colors must
        // not be read after it.
        colors.recycle();
        return arrayList;
    }
}
