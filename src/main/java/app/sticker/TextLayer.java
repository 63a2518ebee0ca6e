package app.sticker;

import android.text.TextPaint;

import d.h.a.a.j;

/**
 * The app's text sticker: paint is the sticker's own paint, and refresh() measures the text again
 * after the paint has changed.
 */
public class TextLayer extends j {
    public final TextPaint paint = m;

    public TextLayer(String text) {
        super(text);
    }

    public void refresh() {
        n();
    }
}
