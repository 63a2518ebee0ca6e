/*
 * Turns a click on a colour swatch into a tint on the sticker currently selected in
 * DrawingActivity's shared sticker view. Position 0 opens a colour dialog seeded with colorPrimary
 * and applies the colour confirmed with OK. Other positions take the colour at the same index of
 * the androidcolors array. Both paths mutate the current DrawableSticker's drawable, give it a
 * MULTIPLY colour filter, set it back on the sticker, replace the sticker in the view and redraw.
 */
package app.ui.colorpicker;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import com.xiaopo.flying.sticker.DrawableSticker;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorPickerHolder extends RecyclerView.ViewHolder {
    public ImageView logoImage;

    public ColorPickerHolder(View view) {
        super(view);
        logoImage = view.findViewById(R.id.logoItems);
        CardView card = view.findViewById(R.id.cardViewLogosItems);

        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read when the click happens, so it follows whatever row the
                // holder is bound to at that moment.
                if (getAdapterPosition() == 0) {
                    AmbilWarnaDialog color_picker = new AmbilWarnaDialog(view.getContext(), view.getContext().getResources().getColor(R.color.colorPrimary), true
                            , new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int i) {
                            // With no sticker selected, or one that is not a DrawableSticker, the code throws;
                            // the exception is shown as a toast and logged.
                            try {


                                // MULTIPLY multiplies each channel of the drawable by the chosen
                                // colour. White areas take the colour fully and black areas stay
                                // black.
                                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(i, PorterDuff.Mode.MULTIPLY);
                                // mutate gives this drawable its own state, so the filter does not
                                // spread to other drawables loaded from the same resource.
                                Drawable d = ((DrawableSticker) DrawingActivity.stickerView.getCurrentSticker()).drawable.mutate();
                                d.setColorFilter(colorFilter);
                                DrawableSticker sticker = (DrawableSticker) DrawingActivity.stickerView.getCurrentSticker().setDrawable(d);
                                DrawingActivity.stickerView.replace(sticker);
                                DrawingActivity.stickerView.invalidate();
                            } catch (Exception e) {
                                Toast.makeText(itemView.getContext(), "No Sticker Selected", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {

                        }
                    });
                    // The listener runs only after the user presses OK. Cancelling leaves the
                    // sticker untouched.
                    color_picker.dialog.show();


                } else {

                    try {


                        TypedArray colors = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                        // The swatch index is the array index. For example, the swatch at position
                        // 3 takes entry 3 of androidcolors, so that array must list its colours in
                        // the same order as the swatches.
                        int color = colors.getColor(getAdapterPosition(), 0);
                        // The array is recycled before any sticker work, so an exception thrown
                        // below cannot skip releasing it.
                        colors.recycle();
                        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        Drawable d = ((DrawableSticker) DrawingActivity.stickerView.getCurrentSticker()).drawable.mutate();
                        d.setColorFilter(colorFilter);
                        DrawableSticker newSticker = (DrawableSticker) DrawingActivity.stickerView.getCurrentSticker().setDrawable(d);
                        DrawingActivity.stickerView.replace(newSticker);
                        DrawingActivity.stickerView.invalidate();
                    } catch (Exception e) {
                        Toast.makeText(itemView.getContext(), "No Sticker Selected", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                }

            }
        });

    }
}
