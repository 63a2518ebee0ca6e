// Stand-in for the sticker library's drawable sticker, written for this app: j is its drawable,
// drawn at its intrinsic size.
package d.h.a.a;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class d_2 extends Sticker {
    public Drawable j;

    public d_2(Drawable drawable) {
        j = drawable;
    }

    @Override
    public int getWidth() {
        return j.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return j.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        j.setBounds(0, 0, getWidth(), getHeight());
        j.draw(canvas);
    }

    @Override
    public d_2 l(Drawable drawable) {
        j = drawable;
        return this;
    }
}
