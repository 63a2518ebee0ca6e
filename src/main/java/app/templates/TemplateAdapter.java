/*
 * Adapter that binds a list of template image URLs to grid cells, inflating one cell layout per
 * holder and loading each thumbnail with Glide.
 */
package app.templates;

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

public class TemplateAdapter extends RecyclerView.Adapter {
    /**
     * Static, so the list of the most recently constructed adapter is what every instance reads
     * for counts and binding.
     */
    public static ArrayList<TemplateItem> items;
    public Context context;

    public TemplateAdapter(ArrayList<TemplateItem> items, Context context){
        TemplateAdapter.items = items;
        this.context = context;
        // Reverses the passed list in place, so the last URL appears first: for URLs a, b, c the
        // grid shows c, b, a and position 0 maps to c.
        Collections.reverse(TemplateAdapter.items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

            v= LayoutInflater.from(parent.getContext()).inflate(R.layout.teams,parent,false);

        return new TemplateViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder holderR = (TemplateViewHolder) holder;

        // Loading the template image into the thumbnail view
        RequestBuilder<Drawable> temp = Glide.with(context).load(items.get(position).url);
        temp.sizeMultiplier(0.5f);
        temp.into(holderR.thumbnail);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
