/*
 * Fills a row of colour swatches from each item's drawable and, on a tap, outlines the editor's
 * logo canvas in the tapped colour. The swatch picture comes from the item list, but the stroke
 * colour is read from R.array.androidcolors at the same adapter position, so the two lists must
 * line up by index. The stroke width is read from BorderSettings.width at tap time, so a slider
 * change affects only the next tap.
 */
package app.border;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import java.util.ArrayList;

import app.fonts.FontItem;

/**
 * Border colour swatches. A tap draws a border of BorderSettings.width in that colour around the
 * logo.
 */
public class BorderAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied; its size is the item count.
     */
    public final ArrayList<FontItem> items;

    public BorderAdapter(Context context, ArrayList<FontItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gradient_color_items, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view);
        // The listener is set once per holder and asks for the holder's position only when tapped,
        // so it stays correct after the holder is rebound.
        view.findViewById(R.id.gradientColorIv).setOnClickListener(v -> {
            GradientDrawable border = new GradientDrawable();
            // A missing or non-colour entry falls back to 0, a fully transparent stroke.
            border.setStroke(BorderSettings.width, v.getResources().obtainTypedArray(R.array.androidcolors).getColor(holder.getAdapterPosition(), 0));
            // As a foreground the stroke is drawn over the canvas's children; each tap builds a
            // new drawable that replaces the previous border.
            DrawingActivity.logoCanvas.setForeground(border);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.findViewById(R.id.gradientColorIv).setBackgroundResource(items.get(position).resId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
