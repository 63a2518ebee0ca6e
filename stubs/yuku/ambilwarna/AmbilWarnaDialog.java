// Stand-in for the AmbilWarna colour-picker dialog, written for this app: an AlertDialog (dialog)
// with a preview and red, green and blue sliders (and alpha when asked for), starting at the given
// colour. OK hands the colour to the listener's onOk, Cancel calls its onCancel.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
    public final AlertDialog dialog;
    private final SeekBar[] channels = new SeekBar[4];

    public AmbilWarnaDialog(Context context, int initialColor, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        View preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        int[] start = {Color.alpha(initialColor), Color.red(initialColor), Color.green(initialColor), Color.blue(initialColor)};
        for (int c = supportsAlpha ? 0 : 1; c < 4; c++) {
            channels[c] = new SeekBar(context);
            channels[c].setMax(255);
            channels[c].setProgress(start[c]);
            channels[c].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    preview.setBackgroundColor(color());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(channels[c]);
        }
        preview.setBackgroundColor(color());
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("OK", (d, which) -> listener.onOk(this, color()))
                .setNegativeButton("Cancel", (d, which) -> listener.onCancel(this))
                .create();
    }

    /** The colour the sliders show. */
    private int color() {
        int alpha = channels[0] == null ? 255 : channels[0].getProgress();
        return Color.argb(alpha, channels[1].getProgress(), channels[2].getProgress(), channels[3].getProgress());
    }

    public interface OnAmbilWarnaListener {
        void onOk(AmbilWarnaDialog dialog, int color);

        void onCancel(AmbilWarnaDialog dialog);
    }
}
