/*
 * Lists sticker thumbnails in StickerImageHolder rows built from logo_items. Glide loads each
 * ImageItem's resource id into its row. The holder sizes each row and adds the sticker when it is
 * clicked.
 */
package app.ui.stickerpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class StickerImageAdapter extends RecyclerView.Adapter{
    public ArrayList<ImageItem> items;
    /**
     * The context is stored from the constructor and passed to Glide.with, so every binding uses
     * it rather than the row view's own context.
     */
    public Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Glide loads the image asynchronously and replaces any earlier request on the recycled
        // view.
        Glide.with(context).load(items.get(position).resId).into(((StickerImageHolder)holder).logoImage);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StickerImageHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.logo_items, viewGroup, false));
    }

    public StickerImageAdapter(Context c, ArrayList<ImageItem> items){
        this.context=c;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
