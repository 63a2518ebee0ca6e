package app.sticker;

import android.text.TextPaint;

import com.xiaopo.flying.sticker.TextSticker;

/**
 * The app's text sticker: paint is the sticker's own paint, and refresh() measures the text again
 * after the paint has changed.
 */
public class TextLayer extends TextSticker {
    public final TextPaint paint = textPaint;

    public TextLayer(String text) {
        super(text);
    }

    public void refresh() {
        resizeText();
    }
}
