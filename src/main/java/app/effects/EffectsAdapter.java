/*
 * Shows each item's drawable as a thumbnail and, on a tap, sets that same drawable as the
 * background of the editor's effect overlay view. The tap reads the item through the holder's
 * current adapter position, so the listener set once when the holder is built follows whatever
 * item it is later bound to.
 */
package app.effects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import java.util.ArrayList;

import app.ui.stickerpicker.ImageItem;

/**
 * The background effects grid. A tap lays that effect over the background, at the alpha the
 * overlay has.
 */
public class EffectsAdapter extends RecyclerView.Adapter {
    public final ArrayList<ImageItem> items;

    public EffectsAdapter(Context context, ArrayList<ImageItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view);
        // Only the overlay's background changes; the logo background underneath is left as it is.
        view.findViewById(R.id.logoItems).setOnClickListener(v ->
                DrawingActivity.effectOverlay.setBackgroundResource(items.get(holder.getAdapterPosition()).resId));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView.findViewById(R.id.logoItems)).setImageResource(items.get(position).resId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
