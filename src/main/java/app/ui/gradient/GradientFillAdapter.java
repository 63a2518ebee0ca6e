/*
 * Shows the gradient end-colour swatches, each painted with its FontItem's resId, in
 * gradient_color_items views. GradientFillHolder handles clicks by reading androidcolors at the
 * clicked position. Items must therefore stay in the same order as that array.
 */
package app.ui.gradient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.fonts.FontItem;

import java.util.ArrayList;

public class GradientFillAdapter extends RecyclerView.Adapter{
    public ArrayList<FontItem> items = new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GradientFillHolder)holder).colorImage.setBackgroundResource(items.get(position).resId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GradientFillHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gradient_color_items, viewGroup, false));
    }

    public GradientFillAdapter(Context c, ArrayList<FontItem> items){
        // The caller's list is stored as given, and getItemCount reads its size.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
