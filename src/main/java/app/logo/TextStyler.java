package app.logo;

import android.content.Context;
import android.graphics.Typeface;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;

import app.sticker.TextLayer;

/**
 * Gives a text its typeface and colour. With no text yet there is nothing to style.
 */
public class TextStyler {
    public TextStyler(Context context) {
    }

    public void apply(TextLayer text, Typeface typeface, int color) {
        if (text == null) return;
        text.paint.setTypeface(typeface);
        text.paint.setColor(color);
        text.refresh();
        DrawingActivity.stickerView.invalidate();
    }
}
