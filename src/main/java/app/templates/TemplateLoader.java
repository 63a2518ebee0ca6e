/*
 * Fetches a JSON array of template URLs with Volley and shows them in a RecyclerView grid,
 * switching between loading, list and error layouts. refresh checks connectivity, clears stored
 * URLs and calls fetchTemplates, or shows the network error screen when offline. fetchTemplates
 * reads one string per array element under jsonKey, collects it in names and passes the list to
 * showTemplates, which builds a new TemplateAdapter and grid. requestUrl and jsonKey must be set
 * before fetching, and MainTemplates.loadingView must exist, since both response handlers hide it.
 */
package app.templates;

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

import com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking.MainTemplates;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateLoader {
    //Variables
    public RecyclerView recyclerView;
    /**
     * URLs gathered from responses; kept across calls, so refresh empties it before a new fetch to
     * avoid showing entries twice.
     */
    public ArrayList<String> names = new ArrayList<String>();

    public TemplateAdapter adapter;
    public JsonArrayRequest request;
    public Context context;

    public LinearLayout errorLayout;
    public ImageView errorImage;
    public Button retryButton;
    /**
     * Not set by the constructor; callers assign it and jsonKey before calling refresh or
     * fetchTemplates.
     */
    public String requestUrl;
    public String jsonKey;
    public LinearLayout loadingLayout;

    public TemplateLoader(Context context, RecyclerView list, LinearLayout error, LinearLayout loading,
                          ImageView errorImage, Button retryButton){
        this.context = context;
        this.recyclerView = list;
        this.errorLayout = error;
        this.loadingLayout = loading;
        this.errorImage = errorImage;
        this.retryButton = retryButton;

    }

    // Used to load templates only
    public void showTemplates(ArrayList<String> templatesUrls) {
        ArrayList<TemplateItem> items = new ArrayList<>();

        // Wraps each URL in a new TemplateItem list, so the reversal done by TemplateAdapter does
        // not reorder names.
        for(int i = 0; i < templatesUrls.size(); i++){
            String temp = templatesUrls.get(i);
            items.add(new TemplateItem(temp));

        }

        // Init adapter
        adapter = new TemplateAdapter(items, context);

        // The span count must match TemplateViewHolder, which sizes each cell to a half or a third
        // of the screen width under the same premiumMode flag.
        if (MainTemplates.premiumMode){
            // Grid Layout Manager for Recycler view ( Span Count is 2)
            // 2 items in a row
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(layoutManager);
        }else {
            // Grid Layout Manager for Recycler view ( Span Count is 3)
            // 3 items in a row
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(layoutManager);
        }

        // Set adapter on recycler view
        recyclerView.setAdapter(adapter);

    }

    // Function to fetch templates url's from server
    // Forwarding them to showTemplates() to load them
    public void fetchTemplates() {
        // Loading JSON from server
        request = new JsonArrayRequest(Request.Method.GET, requestUrl,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Hidden before the loop, so an empty array leaves no loading views either.
                        loadingLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        MainTemplates.loadingView.setVisibility(View.GONE);
                        // showTemplates runs after every parsed element, so the adapter is rebuilt
                        // with the list so far. An element whose object lacks jsonKey throws, is
                        // logged and skipped: if only elements 0 and 2 hold jsonKey, names ends
                        // with just those two values.
                        for(int i = 0; i < response.length(); i++) {
                            JSONObject obj = null;
                            try {
                                obj = response.getJSONObject(i);
                                String temp = obj.getString(jsonKey);
                                names.add(temp);
                                showTemplates(names);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(context, "Internal Error", Toast.LENGTH_SHORT).show();
                        MainTemplates.loadingView.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ntwrkerre));
                        // Retry goes through RetryClickListener, which hides this error layout and
                        // calls refresh again.
                        retryButton.setOnClickListener(new RetryClickListener(TemplateLoader.this));
                        volleyError.printStackTrace();
                    }

                });
        // Init queue
        synchronized (QueueManager.class) {
            // The first fetch creates the QueueManager, whose constructor builds the shared Volley
            // queue, so requestQueue is non-null by the add below.
            if (QueueManager.instance == null) {
                QueueManager.instance = new QueueManager(context);
            }
        }
        // To add the request to the work queue
        QueueManager.requestQueue.add(request);
    }
    /**
     * Same error screen as a failed request, but reached from refresh when no connected network
     * exists; its retry listener does the same work as RetryClickListener.
     */
    public void showNetworkError (){
        Toast.makeText(context, "Network Error", Toast.LENGTH_SHORT).show();
        MainTemplates.loadingView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ntwrkerre));
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ContextInitializer(context);
                errorLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                refresh();
            }
        });
    }
    public void refresh(){
        // Checking network connectivity
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network, so both the null and
        // the unconnected case lead to the error screen.
        if (networkInfo != null && networkInfo.isConnected()) {
            // Clear old items
            if (names != null) {
                names.clear();
                new ContextInitializer(context);
            } else {
                new ContextInitializer(context);
            }

            // And fetch them again
            fetchTemplates();

        } else {
            showNetworkError();
        }
    }
}
