/*
 * Lists colour swatches and, on a tap, stores the colour from R.array.androidcolors at the tapped
 * position through setColor, then repaints the editor background by calling a gradient listener's
 * onClick directly. setColor is the hook a subclass overrides to store the other end of the
 * gradient, so only which colour is stored changes. The store-then-repaint order is shared.
 */
package app.gradient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import java.util.ArrayList;

import app.drawing.listeners.LinearGradientListener;
import app.drawing.listeners.RadialGradientListener;
import app.fonts.FontItem;

/**
 * Swatches of the background gradient's start colour. A tap sets the colour and paints the
 * background again with the selected gradient type (linear unless radial was picked).
 */
public class GradientStyleAdapter extends RecyclerView.Adapter {
    /**
     * Used both to read the colour array and as the DrawingActivity handed to the gradient
     * listeners.
     */
    public final Context context;
    public final ArrayList<FontItem> items;

    public GradientStyleAdapter(Context context, ArrayList<FontItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Called before the repaint, so the gradient built next already sees the new value.
     */
    protected void setColor(int color) {
        GradientColors.startColor = color;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gradient_color_items, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view);
        view.findViewById(R.id.gradientColorIv).setOnClickListener(v -> {
            // Runs first so the listener below builds its gradient from the colour just picked; 0
            // is the fallback if the entry is not a colour.
            setColor(context.getResources().obtainTypedArray(R.array.androidcolors).getColor(holder.getAdapterPosition(), 0));
            // The cast throws ClassCastException if the adapter was built with any other context;
            // radialGradientSelected alone then picks the listener.
            DrawingActivity activity = (DrawingActivity) context;
            (DrawingActivity.radialGradientSelected ? new RadialGradientListener(activity) : new LinearGradientListener(activity)).onClick(v);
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
