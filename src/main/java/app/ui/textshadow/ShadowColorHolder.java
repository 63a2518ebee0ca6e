package app.ui.textshadow;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import com.xiaopo.flying.sticker.TextSticker;

/**
 * Holder for one shadow colour swatch. The radius and offsets are static, so every holder shares
 * them, and whatever values were last set elsewhere apply to the next click.
 */
public class ShadowColorHolder extends RecyclerView.ViewHolder {
    public ImageView logoImage;
    public static int shadowRadius=0;
    public static int shadowDx=0;
    public static int shadowDy=0;
    public static int shadowColor;

    public ShadowColorHolder(View view) {
        super(view);
        logoImage = view.findViewById(R.id.logoItems);
        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no sticker is selected or it is not a TextSticker, the cast or the field access throws.
                // The user then sees the hint and nothing changes.
                try{
                    DrawingActivity.selectedTextSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                    // The colour is the androidcolors entry at the adapter position. If that entry is not a
                    // colour, 0 (fully transparent) is used.
                    TypedArray colors = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    shadowColor = colors.getColor(getAdapterPosition(), 0);
                    colors.recycle();
                    DrawingActivity.selectedTextSticker.textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
                    DrawingActivity.selectedTextSticker.resizeText();
                    DrawingActivity.stickerView.invalidate();
                }catch(Exception e){
                    Toast.makeText(itemView.getContext(), "Please select a text sticker", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
}
