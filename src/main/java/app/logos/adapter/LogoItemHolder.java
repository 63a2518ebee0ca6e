/*
 * Holds one tile of the logo color grid and handles taps on it. The first tile opens a color
 * picker dialog, and any other tile applies its list entry's resource to
 * DrawingActivity.logoBackground. Both paths first set the background's alpha and clear its
 * bitmap, so the new color is what shows.
 */
package app.logos.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import yuku.ambilwarna.AmbilWarnaDialog;

public class LogoItemHolder extends RecyclerView.ViewHolder
{
    public ImageView logoView;
    public LogoItemHolder(View itemView)
    {
        super(itemView);
        logoView= (ImageView) itemView.findViewById(R.id.logoItems);
        // Set once per holder; the position is read at tap time with getAdapterPosition, so a
        // reused holder acts on its current item.
        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(getAdapterPosition()==0)
                {
                    // The dialog opens on the app's primary color; the chosen color is applied
                    // only in onOk, so cancelling leaves the background as it was.
                    new AmbilWarnaDialog(itemView.getContext(), itemView.getContext().getResources().getColor(R.color.colorPrimary), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {
                            DrawingActivity.logoBackground.setAlpha(255);
                            DrawingActivity.logoBackground.setImageBitmap(null);
                            DrawingActivity.logoBackground.setBackgroundColor(color);
                        }
                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }
                    }).dialog.show();
                }
                else
                {
                    DrawingActivity.logoBackground.setAlpha(255);
                    DrawingActivity.logoBackground.setImageBitmap(null);
                    // Reads LogoItemAdapter's static list, which is the list from the adapter
                    // built last.
                    DrawingActivity.logoBackground.setBackgroundResource(LogoItemAdapter.colors.get(getAdapterPosition()).resId);
                }
            }
        });
    }
}
