// Stand-in for Volley's request queue, written for this app: each request is fetched off the main
// thread with HttpURLConnection (which honours the JVM's proxy settings); a JSON array body goes to
// the request's listener on the main thread, and any failure (connection, HTTP status, bad JSON) to
// its error listener.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.JsonArrayRequest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;

public class RequestQueue {
    private final Handler main = new Handler(Looper.getMainLooper());

    public JsonArrayRequest add(JsonArrayRequest request) {
        new Thread(() -> {
            try {
                JSONArray body = new JSONArray(fetch(request.url));
                main.post(() -> request.listener.onResponse(body));
            } catch (Exception e) {
                main.post(() -> request.errorListener.onErrorResponse(new VolleyError(e)));
            }
        }).start();
        return request;
    }

    /** The body of a GET of the URL; an HTTP error status throws. */
    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() >= 400) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), "UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
