/*
 * Holds the views of one template cell, wires its tap to MainTemplates.onTemplatePicked and sizes
 * the cell as a square fitting the grid. The tap handler casts the cell's context to MainTemplates
 * and passes getAdapterPosition, an index into the adapter's reversed list. In premium mode the
 * premium icon and badge are shown and cells take half the screen width; otherwise they are hidden
 * and cells take a third. The computed size is also stored in ScreenMetrics.itemSize.
 */
package app.templates;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking.MainTemplates;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.ScreenMetrics;

public class TemplateViewHolder extends RecyclerView.ViewHolder{
    // Views
    public ImageView thumbnail;
    public ImageView badge;
    public ImageView premiumIcon;

    // View Holder Constructor
    public TemplateViewHolder(View v) {
        super(v);
        thumbnail = (ImageView) v.findViewById(R.id.tempImages);
        badge = (ImageView) v.findViewById(R.id.awi);
        premiumIcon = (ImageView)v.findViewById(R.id.premium);
        // A tap picks this template on the templates screen.
        thumbnail.setOnClickListener(view -> ((MainTemplates) view.getContext()).onTemplatePicked(getAdapterPosition()));
        if (! MainTemplates.premiumMode){
            premiumIcon.setVisibility(View.GONE);
            badge.setVisibility(View.GONE);
        }else {
            if (MainTemplates.premiumMode){
                premiumIcon.setVisibility(View.VISIBLE);
                badge.setVisibility(View.VISIBLE);
            }
        }

        // Gets square LinearLayout params below, which assumes its parent in the cell layout is a
        // LinearLayout.
        RelativeLayout adjust = (RelativeLayout)v.findViewById(R.id.s);
        boolean isPremium = MainTemplates.premiumMode;
        if (isPremium){
            // Two square items per row
            Display display = ((WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Integer division: a 1080-pixel-wide screen gives 540-pixel cells here and 360 in the
            // branch below, and any remainder pixel is dropped.
            ScreenMetrics.itemSize = outMetrics.widthPixels/2;
            adjust.setLayoutParams(new LinearLayout.LayoutParams(ScreenMetrics.itemSize, ScreenMetrics.itemSize));
        }
        else {
            // Three square items per row
            Display display = ((WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            ScreenMetrics.itemSize = outMetrics.widthPixels/3;
            adjust.setLayoutParams(new LinearLayout.LayoutParams(ScreenMetrics.itemSize, ScreenMetrics.itemSize));
        }


    }
}
