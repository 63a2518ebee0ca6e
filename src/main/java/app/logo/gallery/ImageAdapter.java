/*
 * Binds ImageItem URLs to grid cells, loading each one through Glide into the holder's ImageView.
 */
package app.logo.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collections;

public class ImageAdapter extends RecyclerView.Adapter
{
    /**
     * Static so that ImageViewHolder click handlers can look up the URL at a position. Each new
     * adapter replaces it, so clicks resolve against the most recently built list.
     */
    public static  ArrayList<ImageItem> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.new_items,parent,false);
        ImageViewHolder holder=new ImageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        RequestBuilder<Drawable> requestbuilder= Glide.with(context).load(items.get(position).url);
        // A multiplier of 0.5 makes Glide load a thumbnail at half the target view's dimensions.
        requestbuilder.sizeMultiplier(0.5f);
            requestbuilder.into(holder.imageView);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public ImageAdapter(ArrayList<ImageItem> list, Context context)
    {
        ImageAdapter.items=list;
        this.context=context;
        // Reverses the passed list in place, so position 0 holds the last URL that was added.
        Collections.reverse(ImageAdapter.items);
    }


}
