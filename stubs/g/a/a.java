// Stand-in for the colour-picker dialog library, written for this app: an AlertDialog (a_4) with a
// preview and red, green and blue sliders (and alpha when asked for), starting at the given colour.
// OK hands the colour to h.a, Cancel calls h.b.
package g.a;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class a {
    public final AlertDialog a_4;
    private final SeekBar[] channels = new SeekBar[4];

    public a(Context context, int initialColor, boolean supportsAlpha, h listener) {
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
        a_4 = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("OK", (dialog, which) -> listener.a(this, color()))
                .setNegativeButton("Cancel", (dialog, which) -> listener.b(this))
                .create();
    }

    /** The colour the sliders show. */
    private int color() {
        int alpha = channels[0] == null ? 255 : channels[0].getProgress();
        return Color.argb(alpha, channels[1].getProgress(), channels[2].getProgress(), channels[3].getProgress());
    }

    public interface h {
        void a(a dialog, int color);

        void b(a dialog);
    }
}
