/*
 * Shows saved image files in a grid, with one SavedViewHolder per File and Glide loading each file
 * into the cell's ImageView.
 */
package app.logo.saved;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;

public class SavedAdapter extends RecyclerView.Adapter
{
    public ArrayList<File> files;
    public Context context;
    public SavedAdapter(ArrayList<File> fs,Context c)
    {
        this.files=fs;
        this.context=c;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.save_item,parent,false);
        SavedViewHolder holder=new SavedViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        SavedViewHolder holder = (SavedViewHolder) viewHolder;
        RequestManager requestManager = Glide.with(context);
        File file = files.get(position);
        // The builder's model is set directly to the File and flagged as set before into is
        // called, which then loads and decodes that file into the cell.
        RequestBuilder requestBuilder = requestManager.asDrawable();
        requestBuilder.model = file;
        requestBuilder.isModelSet = true;
        requestBuilder.into(holder.imageView);

    }

    @Override
    public int getItemCount()
    {

        // Starting at 0 means a null files list gives an empty grid: size() throws, the exception
        // is logged and 0 is returned.
        int count = 0;
        try
        {
            count=files.size();
        }

        catch (Exception e)
        {
            Log.d("ex","exception");
        }
        return count;
    }
}
