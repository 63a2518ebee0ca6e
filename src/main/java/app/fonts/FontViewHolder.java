package app.fonts;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import com.xiaopo.flying.sticker.TextSticker;

public class FontViewHolder extends RecyclerView.ViewHolder {

    public TextView label;


    public FontViewHolder(final View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.fonts);
        label.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The font is applied only when the selected sticker is a TextSticker. Any other sticker, or
                // no selection at all (null fails instanceof), shows the toast instead.
                if(DrawingActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                    DrawingActivity.currentTextSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                    // The asset name is built from the adapter position. For example, position 3 loads
                    // "f3.ttf".
                    Typeface typeface = Typeface.createFromAsset(view.getContext().getAssets() ,
                            "f"+ getAdapterPosition() + ".ttf");
                    DrawingActivity.currentTextSticker.textPaint.setTypeface(typeface);
                    DrawingActivity.currentTextSticker.resizeText();
                    DrawingActivity.stickerView.invalidate();
                }
                else
                {
                    Toast.makeText(view.getContext() ,"Cant Apply font on Drawable",Toast.LENGTH_LONG).show();
                }
            }
        });

    }
}
