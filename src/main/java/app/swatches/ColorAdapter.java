/*
 * Fills logo_items rows with colour swatches. Position 0 shows the colorpicker drawable loaded
 * with Glide, padded and centred, and each later position shows its FontItem's drawable as the
 * background. Both branches clear the background and image first, because a recycled row may still
 * carry the other branch's state.
 */
package app.swatches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;
import com.bumptech.glide.Glide;

import app.fonts.FontItem;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this list. Item 0 is still counted by getItemCount, though its
     * resId is never read.
     */
    public ArrayList<FontItem> items = new ArrayList<>();

    public ColorAdapter(Context context , ArrayList<FontItem> items) {

        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items , parent , false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        // The first item shows the colour picker icon instead of a swatch
        if (position == 0) {
            viewHolder.colorView.setBackgroundResource(0);
            viewHolder.colorView.setBackgroundColor(0);
            viewHolder.colorView.setImageBitmap(null);
            // Glide draws into the image, not the background, so the resets above are what drop a
            // recycled swatch's old background.
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.colorpicker).into(viewHolder.colorView);
            viewHolder.colorView.setPadding(20, 20, 20, 20);
            viewHolder.colorView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            viewHolder.colorView.setBackgroundResource(0);
            viewHolder.colorView.setBackgroundColor(0);
            viewHolder.colorView.setImageBitmap(null);
            // The swatch lives in the background; the image was cleared above so a leftover picker
            // icon does not cover it.
            viewHolder.colorView.setBackgroundResource(items.get(position).resId);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
