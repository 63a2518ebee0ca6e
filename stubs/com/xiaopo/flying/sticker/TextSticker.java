// Stand-in for the sticker library's text sticker, written for this app: a line of text drawn with
// textPaint, over an optional drawable; resizeText() measures it again after the paint has changed.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private Drawable drawable;
    private int width, height;

    public TextSticker(String text) {
        this.text = text;
        textPaint.setTextSize(72);
        resizeText();
    }

    /**
     * Sizes the sticker to the measured text plus padding and leaves the text size as set, unlike
     * the library, which shrinks the text to fit its drawable.
     */
    public TextSticker resizeText() {
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        int pad = (int) (textPaint.getStrokeWidth() + Math.abs(textPaint.getShadowLayerRadius()) + 8);
        width = (int) Math.ceil(textPaint.measureText(text)) + 2 * pad;
        height = metrics.bottom - metrics.top + 2 * pad;
        return this;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        canvas.drawText(text, (width - textPaint.measureText(text)) / 2, (height - metrics.bottom - metrics.top) / 2f, textPaint);
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }
}
