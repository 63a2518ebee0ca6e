/*
 * Fills a RecyclerView with colour swatches. Each row is a ColorPickerHolder inflated from the
 * logo_items layout. Position 0 is kept for the picker icon, which Glide loads with padding and
 * FIT_CENTER scaling. Every other position paints its item's resId as the view background. The
 * click handling lives in ColorPickerHolder.
 */
package app.ui.colorpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ColorPickerAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's list. The adapter keeps that reference
     * rather than a copy.
     */
    public ArrayList<ColorItem> items = new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // the first entry shows the icon that opens the custom colour picker
        if(position==0)
        {
            ((ColorPickerHolder)holder).logoImage.setBackgroundResource(0);
            ((ColorPickerHolder)holder).logoImage.setBackgroundColor(0);
            ((ColorPickerHolder)holder).logoImage.setImageBitmap(null);
            Glide.with(((ColorPickerHolder)holder).itemView.getContext()).load(R.drawable.colorpicker).into(((ColorPickerHolder)holder).logoImage);
            ((ColorPickerHolder)holder).logoImage.setPadding(20, 20, 20, 20);
            ((ColorPickerHolder)holder).logoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        else
        {
            ((ColorPickerHolder)holder).logoImage.setBackgroundResource(0);
            ((ColorPickerHolder)holder).logoImage.setBackgroundColor(0);
            ((ColorPickerHolder)holder).logoImage.setImageBitmap(null);

            ((ColorPickerHolder)holder).logoImage.setBackgroundResource(items.get(position).resId);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ColorPickerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.logo_items, viewGroup, false));
    }

    public ColorPickerAdapter(Context c, ArrayList<ColorItem> items){
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The count includes position 0, whose list entry is only a placeholder.
        return items.size();
    }
}
