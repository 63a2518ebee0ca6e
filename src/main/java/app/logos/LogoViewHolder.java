package app.logos;

import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import com.xiaopo.flying.sticker.TextSticker;

public class LogoViewHolder extends RecyclerView.ViewHolder {

    public ImageView logoView;
    /**
     * Static, so it holds the last colour picked on any logo cell, shared across all holders.
     */
    public static int selectedColor;

    public LogoViewHolder(final View itemView) {
        super(itemView);
        logoView = (ImageView) itemView.findViewById(R.id.logoItems);
        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A sticker that is not a TextSticker makes the cast throw. A null selection passes the cast
                // but fails on textPaint. Both end in the catch and show the toast.
                try {
                    DrawingActivity.currentTextSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();

                    DrawingActivity.currentTextSticker.textPaint.setAntiAlias(true);
                    DrawingActivity.currentTextSticker.textPaint.clearShadowLayer();
                    TypedArray typedArray = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    // Takes the entry at the adapter position in androidcolors, or 0 when that entry is
                    // undefined.
                    int color = typedArray.getColor(getAdapterPosition(), 0);
                    typedArray.recycle();
                    selectedColor = color;
                    DrawingActivity.currentTextSticker.textPaint.setColor(color);
                    // Turns the text into a 4-pixel outline in the chosen colour. The shader and
                    // shadow are removed so only the solid stroke shows.
                    DrawingActivity.currentTextSticker.textPaint.setStyle(Paint.Style.STROKE);
                    DrawingActivity.currentTextSticker.textPaint.setStrokeWidth(4);
                    DrawingActivity.currentTextSticker.textPaint.setShader(null);
                    DrawingActivity.currentTextSticker.resizeText();
                    DrawingActivity.stickerView.invalidate();

                } catch (Exception exception) {
                    Toast.makeText(itemView.getContext(), "Please select a text sticker", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
