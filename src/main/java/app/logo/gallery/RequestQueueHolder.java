/*
 * Keeps one process-wide Volley queue in static fields, shared by every GalleryController.
 */
package app.logo.gallery;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestQueueHolder {

    public static RequestQueueHolder instance;
    public static RequestQueue requestQueue;
    public static Context appContext;

    public RequestQueueHolder(Context context) {
        appContext = context;
        if (requestQueue == null) {
                // The queue is built from the application context rather than the context passed
                // in.
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
    }

}
