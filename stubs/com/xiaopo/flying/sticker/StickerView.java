// Stand-in for the sticker library's canvas view, written for this app. It holds stickers; addSticker
// adds one in the middle and selects it, replace replaces the current one in place,
// removeAllStickers() removes all. showBorder shows the frame of the selected sticker and showIcons
// its corner handles; selecting a sticker shows both.
// A touch selects the topmost sticker under the finger and drags it; a touch elsewhere is left to
// the views below.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    public boolean showBorder, showIcons;
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker current;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.GRAY);
        framePaint.setStrokeWidth(3);
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    public StickerView addSticker(Sticker sticker) {
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        select(sticker);
        return this;
    }

    public boolean replace(Sticker sticker) {
        int index = stickers.indexOf(current);
        if (index < 0) return false;
        sticker.matrix.set(current.matrix);
        stickers.set(index, sticker);
        current = sticker;
        invalidate();
        return true;
    }

    public boolean removeAllStickers() {
        stickers.clear();
        current = null;
        invalidate();
        return true;
    }

    private void select(Sticker sticker) {
        current = sticker;
        showBorder = true;
        showIcons = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            canvas.saveLayerAlpha(0, 0, sticker.getWidth(), sticker.getHeight(), sticker.alpha);
            sticker.draw(canvas);
            canvas.restore();
            canvas.restore();
        }
        if (current == null || !(showBorder || showIcons)) return;
        float[] corners = {0, 0, current.getWidth(), 0, current.getWidth(), current.getHeight(), 0, current.getHeight()};
        current.matrix.mapPoints(corners);
        for (int i = 0; i < 8; i += 2) {
            if (showBorder) canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], framePaint);
            if (showIcons) canvas.drawCircle(corners[i], corners[i + 1], 8, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = stickers.size() - 1; i >= 0; i--) {
                if (stickers.get(i).contains(event.getX(), event.getY())) {
                    select(stickers.get(i));
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                }
            }
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && current != null) {
            current.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            lastX = event.getX();
            lastY = event.getY();
            invalidate();
        }
        return true;
    }
}
