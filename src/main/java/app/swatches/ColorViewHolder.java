package app.swatches;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import com.xiaopo.flying.sticker.TextSticker;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles taps on colour cells. Position 0 opens the picker, and every other position applies a
 * swatch colour to the selected text sticker.
 */
public class ColorViewHolder extends RecyclerView.ViewHolder {

    public ImageView colorView;

    public ColorViewHolder(final View itemView) {
        super(itemView);

        colorView = (ImageView) itemView.findViewById(R.id.logoItems);
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first item opens the colour picker dialog
                if(getLayoutPosition()==0) {
                    // The picker opens at colorPrimary. The chosen colour arrives in onOk(...) and
                    // goes through the same cast-and-toast path as a swatch tap.
                    AmbilWarnaDialog colorPickerDialog
                            = new AmbilWarnaDialog(itemView.getContext(), itemView.getContext().getResources().getColor(R.color.colorPrimary), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {
                            try {
                                // The sticker is read when the colour arrives, not when the picker
                                // opened. A selection changed while the dialog is up receives the
                                // colour.
                                DrawingActivity.currentTextSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                                DrawingActivity.currentTextSticker.textPaint.setColor(color);
                                // Cleared because a Paint with a shader draws the shader instead
                                // of its colour.
                                DrawingActivity.currentTextSticker.textPaint.setShader(null);
                                DrawingActivity.currentTextSticker.resizeText();
                                DrawingActivity.stickerView.invalidate();
                            } catch (Exception exception) {
                                Toast.makeText(itemView.getContext(), "Choose A Text Sticker", Toast.LENGTH_SHORT).show();
                            }


                        }
                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {

                        }

                    });
                    colorPickerDialog.dialog.show();
                }
                else
                try {
                    // A sticker that is not a TextSticker, or no selection, throws here or on textPaint and ends in
                    // the toast.
                    DrawingActivity.currentTextSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                    TypedArray typedArray = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    // Reads the entry at the adapter position in androidcolors, with 0 as the default for an
                    // undefined entry.
                    int color = typedArray.getColor(getAdapterPosition(), 0);
                    typedArray.recycle();

                    // Unlike the logo cells, only colour and shader change here. Paint style,
                    // stroke width and shadow keep their previous values.
                    DrawingActivity.currentTextSticker.textPaint.setColor(color);
                    DrawingActivity.currentTextSticker.textPaint.setShader(null);
                    DrawingActivity.currentTextSticker.resizeText();
                    DrawingActivity.stickerView.invalidate();

                } catch (Exception exception) {
                    Toast.makeText(itemView.getContext(), "Choose A Text Sticker", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
