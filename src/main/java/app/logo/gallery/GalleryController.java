/*
 * Loads a list of image URLs over the network and shows them in a five-column grid, switching
 * between loading, error and grid views. A caller sets url and jsonKey and then calls loadImages.
 * loadImages checks connectivity and either shows the network error view or calls fetchImages.
 * fetchImages queues a Volley GET on the shared RequestQueueHolder queue. On success, each
 * element's jsonKey string is appended to imageUrls and the grid is rebuilt; on failure, the error
 * view and a retry button appear.
 */
package app.logo.gallery;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryController
{
    /**
     * Both must be set before fetchImages runs: url is the GET target, and jsonKey is the field
     * read from each object in the returned JSON array.
     */
    public String url,jsonKey;
    public ImageAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Collects the URLs for one load; loadImages clears it first, so a retry doesn't append a
     * second copy of the same list.
     */
    public ArrayList<String> imageUrls= new ArrayList<>();
    public LinearLayout errorLayout , loadingLayout;
    public ImageView errorImage;
    public Context context;
    public Button retryButton;
    public JsonArrayRequest request;

    public GalleryController (Context context, RecyclerView recyclerView,
                                LinearLayout errorLayout, LinearLayout loadingLayout,
                                ImageView errorImage, Button retryButton){
        this.context = context;
            this.recyclerView = recyclerView;
            this.errorLayout = errorLayout;
            this.loadingLayout = loadingLayout;
            this.errorImage = errorImage;
            this.retryButton = retryButton;
    }
    /**
     * Runs when loadImages finds no connected network. Its retry button repeats the same steps as
     * RetryClickListener before calling loadImages again.
     */
    public void showNetworkError(){
        Toast.makeText(context, "Network Error", Toast.LENGTH_SHORT).show();
        DrawingActivity.galleryProgress.setVisibility(View.GONE);
        loadingLayout.setVisibility( View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ntwrkerre));
        retryButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                new ProgressIndicator(context);
                errorLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                loadImages();
            }
        });
    }

    /**
     * If there is no active network, or it isn't connected, no request is sent and the error view
     * is shown instead.
     */
    public void loadImages(){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if((networkInfo != null) && (networkInfo.isConnected())) {
            if(imageUrls != null) {
                imageUrls.clear();
                new ProgressIndicator(context);
            }
            else new ProgressIndicator(context);
            fetchImages();
        }
        else showNetworkError();
    }
     /**
      * Wraps each URL in an ImageItem and installs a new ImageAdapter, which reverses the list, so
      * the last URL received appears first. The span of 5 matches the cell size ImageViewHolder
      * derives from a fifth of the screen width.
      */
     public void showImages(ArrayList<String> imageUrls){
        ArrayList<ImageItem> list=new ArrayList<>();
        for( int i=0;i<imageUrls.size();i++)
        {
            String url= imageUrls.get(i);
            ImageItem item=new ImageItem(url);
            list.add(item);
        }
        adapter=new ImageAdapter(list,context);
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        recyclerView.setAdapter(adapter);
    }

    public void fetchImages() {
        request = new JsonArrayRequest(
                Request.Method.GET, url,
                new Response.Listener<JSONArray>()
                {
                @Override
                    public void onResponse(JSONArray response)
                    {
                        // Hidden before the loop, so an empty array leaves no loading views either.
                        loadingLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        DrawingActivity.galleryProgress.setVisibility(View.GONE);
                        DrawingActivity.galleryPlaceholder.setVisibility(View.GONE);
                        // Each element is read on its own. An element that isn't an object or
                        // lacks jsonKey throws JSONException, which is logged; that element is
                        // skipped and the rest still load.
                        for(int i=0;i<response.length();i++)
                        {
                            JSONObject obj=null;
                            try
                            {
                                obj=response.getJSONObject(i);
                                String s=obj.getString(jsonKey);
                                imageUrls.add(s);
                                // The grid is rebuilt after every added URL, so a 3-element
                                // response replaces the adapter 3 times, and the last adapter
                                // holds all 3.
                                showImages(imageUrls);
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            } } } },
                        new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // Any Volley failure ends up here, such as a timeout, an HTTP error status or
                    // an unparseable body.
                    Toast.makeText(context, "Internal Error", Toast.LENGTH_SHORT).show();
                    DrawingActivity.galleryProgress.setVisibility(View.GONE);
                    loadingLayout.setVisibility( View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ntwrkerre));
                    retryButton.setOnClickListener( new RetryClickListener(GalleryController.this));
                            error.printStackTrace();
                        } });
        // Creates the shared holder once under the class lock. Because its constructor builds the
        // static queue only when none exists, every controller reuses one queue.
        synchronized (RequestQueueHolder.class) {
            if (RequestQueueHolder.instance == null) {
                RequestQueueHolder.instance = new RequestQueueHolder(context);
            }
        }
        RequestQueueHolder.requestQueue.add(request); }
}
