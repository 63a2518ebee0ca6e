/*
 * Touching the view this is attached to hides the sticker view's control icons and border and
 * redraws it; returning true consumes the whole touch.
 */
package app.drawing.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;

public class StickerTouchListener implements View.OnTouchListener {
    public StickerTouchListener(DrawingActivity activity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        DrawingActivity.stickerView.showIcons = false;
        DrawingActivity.stickerView.showBorder = false;
        DrawingActivity.stickerView.invalidate();
        return true;
    }
}
