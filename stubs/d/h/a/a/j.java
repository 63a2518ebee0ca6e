// Stand-in for the sticker library's text sticker, written for this app: a line of text drawn with
// the paint m, over an optional drawable; n() measures it again after the paint has changed, g() is
// its height.
package d.h.a.a;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class j extends Sticker {
    public final TextPaint m = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private Drawable drawable;
    private int width, height;

    public j(String text) {
        this.text = text;
        m.setTextSize(72);
        n();
    }

    public j n() {
        Paint.FontMetricsInt metrics = m.getFontMetricsInt();
        int pad = (int) (m.getStrokeWidth() + Math.abs(m.getShadowLayerRadius()) + 8);
        width = (int) Math.ceil(m.measureText(text)) + 2 * pad;
        height = metrics.bottom - metrics.top + 2 * pad;
        return this;
    }

    public int g() {
        return height;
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
        Paint.FontMetricsInt metrics = m.getFontMetricsInt();
        canvas.drawText(text, (width - m.measureText(text)) / 2, (height - metrics.bottom - metrics.top) / 2f, m);
    }

    @Override
    public j l(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }
}
