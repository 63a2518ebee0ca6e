/*
 * Shows each FontItem's drawable resource as the background of a logo_items row, reading the items
 * from a static list shared by every instance.
 */
package app.logos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.fonts.FontItem;

import java.util.ArrayList;

public class LogoAdapter extends RecyclerView.Adapter {

    /**
     * Static: building another LogoAdapter swaps the list that every existing instance binds and
     * counts from.
     */
    public static ArrayList<FontItem> logos;

    public LogoAdapter(Context context , ArrayList<FontItem> items) {
        LogoAdapter.logos = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogoViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.logo_items , parent , false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogoViewHolder viewHolder = (LogoViewHolder) holder;

        // A resId of 0 clears the background instead of setting one.
        viewHolder.logoView.setBackgroundResource(logos.get(position).resId);
    }

    @Override
    public int getItemCount() {
        return logos.size();
    }
}
