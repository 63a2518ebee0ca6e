/*
 * Binds a list of FontItem entries to font_items rows, giving each row's label the typeface loaded
 * from that item's asset file name.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter {

    public Context context;

    public FontAdapter(Context context , ArrayList<FontItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Field initialisers run before the constructor body, so this empty list is replaced by the
     * constructor's argument.
     */
    public ArrayList<FontItem> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.font_items , parent , false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder viewHolder = (FontViewHolder) holder;
        // A new Typeface is loaded from assets on every bind, recycled rows included; a file name
        // missing from assets makes createFromAsset throw.
        Typeface face = Typeface.createFromAsset(context.getAssets() ,
                items.get(position).fileName);
        viewHolder.label.setTypeface(face);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
