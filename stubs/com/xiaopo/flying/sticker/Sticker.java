// Stand-in for the sticker library's sticker base type, written for this app: something the sticker
// canvas (StickerView) places with a matrix, draws at an alpha and hit-tests.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    final Matrix matrix = new Matrix();
    int alpha = 255;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker at its own origin; the canvas applies the matrix and the alpha. */
    public abstract void draw(Canvas canvas);

    /** Sets the sticker's drawable. */
    public abstract Sticker setDrawable(Drawable drawable);

    /** Sets the alpha, 0 to 255. */
    public Sticker setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
