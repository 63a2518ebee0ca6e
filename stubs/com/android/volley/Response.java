// Stand-in for Volley's response callbacks, written for this app.
package com.android.volley;

public class Response {
    /** Gets the parsed response. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Gets the failure. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
