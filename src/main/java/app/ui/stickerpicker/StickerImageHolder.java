package app.ui.stickerpicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.ScreenMetrics;
import app.editor.controls.EffectsTabController;
import com.xiaopo.flying.sticker.DrawableSticker;

/**
 * A click adds a sticker built from EffectsTabController.effectIds at the adapter position. The thumbnails,
 * though, come from the adapter's items, so the two lists must stay in the same order.
 */
public class StickerImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public ImageView logoImage;

    public StickerImageHolder(View view)  {
        super(view);
        logoImage = view.findViewById(R.id.logoItems);
        logoImage.setOnClickListener(this);

        // each item is sized to a fifth of the screen width
        LinearLayout linLay = view.findViewById(R.id.linLay);
        Display display = ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        // Every holder rewrites the shared itemWidth. The division is an integer one, so a width
        // of 1080 or 1081 pixels both give 216.
        ScreenMetrics.itemWidth = ((outMetrics.widthPixels)/5);
        // Each cell is square, itemWidth by itemWidth.
        linLay.setLayoutParams(new LinearLayout.LayoutParams(ScreenMetrics.itemWidth,ScreenMetrics.itemWidth));

    }

    @Override
    public void onClick(View view) {
        if(view==logoImage) {
            try {
                // An index outside effectIds throws. The exception is only logged, so no sticker
                // is added.
                Drawable drawable = ContextCompat.getDrawable(view.getContext(), EffectsTabController.effectIds[getAdapterPosition()]);
                DrawableSticker sticker = new DrawableSticker(drawable);
                // Each click builds a fresh sticker, so tapping twice adds two copies.
                DrawingActivity.stickerView.addSticker(sticker);
                DrawingActivity.stickerView.invalidate();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
