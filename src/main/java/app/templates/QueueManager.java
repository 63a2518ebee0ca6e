package app.templates;

import android.content.Context;

import d.b.b.o;

/**
 * State is static: a later instance replaces the stored context but keeps the first queue.
 */
public class QueueManager {

    public static QueueManager instance;
    public static o requestQueue;
    public static Context appContext;

    public QueueManager(Context context) {
        appContext = context;
        // The queue is created only once and shared by all instances
        if (requestQueue == null) {
            requestQueue = c.h.b.f_2.N(appContext.
                    getApplicationContext());
        }

        requestQueue =  requestQueue;
    }
}
