package app.logo.gallery;

import android.content.Context;

import d.b.b.o;

public class RequestQueueHolder {

    public static RequestQueueHolder instance;
    public static o requestQueue;
    public static Context appContext;

    public RequestQueueHolder(Context context) {
        appContext = context;
        // The queue is created once and kept static; a later instance only replaces appContext.
        if (requestQueue == null) {
                requestQueue = c.h.b.f_2.N(context.getApplicationContext());
        }
    }

}
