/*
 * Builds one square gallery cell and handles taps on its image. The card colour depends on
 * DrawingActivity.shapesMode at the moment the holder is created. A tap looks up the URL for the
 * holder's position in the static ImageAdapter.items and loads the full bitmap with Glide. The
 * bitmap is then added to DrawingActivity.stickerView as a new sticker or, when backgroundsMode is
 * on, shown as the logo background.
 */
package app.logo.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.ScreenMetrics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xiaopo.flying.sticker.DrawableSticker;

public class ImageViewHolder extends RecyclerView.ViewHolder
{
    public ImageView imageView;
    public CardView cardView;

    public ImageViewHolder(View itemView)
    {
        super(itemView);
        imageView=(ImageView)itemView.findViewById(R.id.tempImages);
        cardView=(CardView)itemView.findViewById(R.id.cardView);
        // Card colour is fixed when the holder is created; changing shapesMode later
        // affects only holders created afterwards.
        if(DrawingActivity.shapesMode)
            cardView.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.cardShapeColor));
        else cardView.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.whiteColor));
        // The cell is a square one fifth of the screen width in pixels, matching the five-column
        // grid; on a 1080-pixel-wide display each cell is 216 by 216.
        RelativeLayout smltoolslayout = (RelativeLayout) itemView.findViewById(R.id.s);
        WindowManager windowManager = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels / 5;
        // Every holder writes this shared static with the same width, so it always reflects the
        // current display width.
        ScreenMetrics.columnWidth = width;
        smltoolslayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                // No adapter position: the grid is being rebound
                if (ImageViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The picked image becomes a sticker, or the background when picking one
                if(!DrawingActivity.backgroundsMode)
                {
                    // Here the bitmap is loaded without the grid's half-size multiplier.
                    // backgroundsMode is read at tap time, not when the holder was built.
                    Glide.with(view.getContext())
                            .asBitmap()
                            .load(ImageAdapter.items.get(ImageViewHolder.this.getAdapterPosition()).url).into(new CustomTarget<Bitmap>()
                    {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {}
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition transition)
                        {
                            // Each tap adds a new sticker, so tapping the same image twice gives
                            // two stickers.
                            DrawableSticker dr = new DrawableSticker(new BitmapDrawable(bitmap));
                            DrawingActivity.stickerView.addSticker(dr);
                            DrawingActivity.stickerView.invalidate();
                        }
                    });
                }
                else
                    Glide.with(view.getContext())
                            .asBitmap()
                            .load(ImageAdapter.items.get(ImageViewHolder.this.getAdapterPosition()).url).into(new CustomTarget<Bitmap>()
                    {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {}
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition transition)
                        {

                            // Full opacity and a transparent background colour are set before the
                            // bitmap, so an earlier alpha or colour fill doesn't linger around the
                            // new image; setting it visible shows it even if it was hidden before.
                            DrawingActivity.logoBackground.setAlpha(255);
                            DrawingActivity.logoBackground.setBackgroundColor(Color.TRANSPARENT);
                            DrawingActivity.logoBackground.setImageBitmap(bitmap);
                            DrawingActivity.logoBackground.invalidate();
                            DrawingActivity.logoBackground.setVisibility(View.VISIBLE);
                        }
                    });
            }
        });

    }
}
