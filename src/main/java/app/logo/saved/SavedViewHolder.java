/*
 * Builds one square saved-work cell and opens ShowSave for the tapped item. The holder is its own
 * click listener and is registered on the image only.
 */
package app.logo.saved;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.SaveWork.SaveWork;
import com.QuantumAppx.EsportsLogoMakerLite.SaveWork.ShowSave;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.ScreenMetrics;

public class SavedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public ImageView imageView;
    public LinearLayout layout;
    public SavedViewHolder(View itemView)
    {
        super(itemView);

        imageView=(ImageView)itemView.findViewById(R.id.saveLoadImage);
        layout = (LinearLayout)itemView.findViewById(R.id.savedItemsLayout);
        Context context = itemView.getContext();
        LinearLayout smltoolslayout = layout;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The cell side is a fifth of the screen width, for example 1440 / 5 = 288 pixels, and the
        // same value is written to the shared ScreenMetrics.columnWidth.
        int width = metrics.widthPixels / 5;
        ScreenMetrics.columnWidth = width;
        smltoolslayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        imageView.setOnClickListener( this);
    }

    @Override
    public void onClick(View view)
    {
        // Only the image view is registered with this listener, so the check passes for every tap
        // it receives.
        if(view == imageView ) {
            // The Intent carries no extras; the chosen position is passed only through the static
            // SaveWork.selectedIndex, which is set before the start.
            SaveWork.selectedIndex = getAdapterPosition();
            // ShowSave is started from the context the item layout was inflated with.
            view.getContext().startActivity(new Intent(view.getContext(), ShowSave.class));
        }
    }
}
