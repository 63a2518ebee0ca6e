// Stand-in for Volley's entry point, written for this app: newRequestQueue gives a new request queue
// (see com.android.volley.RequestQueue).
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
