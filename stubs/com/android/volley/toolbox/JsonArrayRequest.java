// Stand-in for Volley's JSON array request, written for this app: a GET of url whose body is a JSON
// array (the queue com.android.volley.RequestQueue runs it). GET is the only method the app uses.
package com.android.volley.toolbox;

import com.android.volley.Response;

import org.json.JSONArray;

public class JsonArrayRequest {
    public final String url;
    public final Response.Listener<JSONArray> listener;
    public final Response.ErrorListener errorListener;

    public JsonArrayRequest(int method, String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
