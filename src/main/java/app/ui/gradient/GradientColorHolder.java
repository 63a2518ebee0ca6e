package app.ui.gradient;

import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import com.xiaopo.flying.sticker.TextSticker;

/**
 * Start colour swatch. The static colour is also read by GradientFillHolder as its start colour,
 * so it outlives this holder and this click.
 */
public class GradientColorHolder extends RecyclerView.ViewHolder {

    public ImageView colorImage;
    public static int gradientColor;

    public GradientColorHolder(View view) {
        super(view);
        colorImage = view.findViewById(R.id.gradientColorIv);
        colorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no sticker selected, or a sticker that is not a TextSticker, the cast or the field
                // access throws and the hint toast is shown.
                try{
                    DrawingActivity.selectedTextSticker = (TextSticker) DrawingActivity.stickerView.getCurrentSticker();
                    DrawingActivity.selectedTextSticker.textPaint.setAntiAlias(true);
                    TypedArray colors = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                    gradientColor = colors.getColor(getAdapterPosition(), 0);
                    colors.recycle();

                    // Once a shader is set, only this colour's alpha still affects how the text is
                    // drawn.
                    DrawingActivity.selectedTextSticker.textPaint.setColor(gradientColor);

                    // The ramp runs from y 0 to the text's height, and CLAMP repeats the end colour
                    // past it. Until a fill swatch is clicked, the end colour is 0, so the text
                    // fades to transparent.
                    int height = DrawingActivity.selectedTextSticker.getHeight();

                    // vertical gradient from this start colour to the chosen end colour
                    DrawingActivity.selectedTextSticker.textPaint.setShader(new LinearGradient(0, 0, 0,height, gradientColor, GradientFillHolder.gradientColor, Shader.TileMode.CLAMP));
                    DrawingActivity.selectedTextSticker.resizeText();
                    DrawingActivity.stickerView.invalidate();
                }
                catch (Exception e){
                    Toast.makeText(itemView.getContext(), "Please select a text sticker", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
}
