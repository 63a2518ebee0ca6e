package app.templates;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * State is static: a later instance replaces the stored context but keeps the first queue.
 */
public class QueueManager {

    public static QueueManager instance;
    public static RequestQueue requestQueue;
    public static Context appContext;

    public QueueManager(Context context) {
        appContext = context;
        // The queue is created only once and shared by all instances
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appContext.
                    getApplicationContext());
        }
    }
}
