/*
 * Lists shadow-colour swatches in logo_items views, each painted with its FontItem's resId. A
 * click is handled by ShadowColorHolder. It sets the selected text sticker's shadow to the
 * androidcolors entry at that position, using its shared radius and offsets.
 */
package app.ui.textshadow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.fonts.FontItem;

import java.util.ArrayList;

public class ShadowColorAdapter extends RecyclerView.Adapter{
    public ArrayList<FontItem> items = new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShadowColorHolder)holder).logoImage.setBackgroundResource(items.get(position).resId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShadowColorHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.logo_items, viewGroup, false));
    }

    public ShadowColorAdapter(Context c, ArrayList<FontItem> items){
        // The caller's list replaces the initial empty one and is kept as given.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
