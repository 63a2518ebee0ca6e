/*
 * Binds a list of color entries to a grid of image tiles: the first tile is a color picker icon,
 * and each later tile shows its entry's resource as its background. The list is held in a static
 * field that each new adapter replaces, and LogoItemHolder reads that field on a tap to find the
 * tapped entry.
 */
package app.logos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;
import com.bumptech.glide.Glide;

import app.fonts.FontItem;

import java.util.ArrayList;

//Adapter class for LogoItems
public class LogoItemAdapter extends RecyclerView.Adapter
{
    /**
     * Static, so it always refers to the list passed to the adapter built most recently.
     */
    public static ArrayList<FontItem> colors;
    @Override
    public int getItemCount()
    {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder logoItemHolder, int position)
    {
        LogoItemHolder LIH=(LogoItemHolder)logoItemHolder;
        // Position 0 shows the picker icon, so the entry at index 0 of the list is never drawn as
        // a swatch.
        if(position==0)
        {
            // The background and bitmap are cleared first because holders are reused for other
            // positions.
            LIH.logoView.setBackgroundResource(0);
            LIH.logoView.setBackgroundColor(0);
            LIH.logoView.setImageBitmap(null);
            Glide.with(LIH.itemView.getContext()).load(R.drawable.colorpicker).into(LIH.logoView);
            LIH.logoView.setPadding(20, 20, 20, 20);
            LIH.logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        else
        {
            // Cleared before the swatch is applied, so a reused tile drops what it showed before.
            LIH.logoView.setBackgroundResource(0);
            LIH.logoView.setBackgroundColor(0);
            LIH.logoView.setImageBitmap(null);
            LIH.logoView.setBackgroundResource(colors.get(position).resId);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each tile is inflated from logo_items without attaching it to the parent, as
        // RecyclerView requires.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items, parent, false);
        return new LogoItemHolder(view);
    }
    public LogoItemAdapter(Context context, ArrayList<FontItem> colorsArray)
    {
        colors=colorsArray;
    }
}
