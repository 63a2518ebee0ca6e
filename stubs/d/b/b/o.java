// Stand-in for the HTTP request library's queue, written for this app: each request is fetched off
// the main thread with HttpURLConnection (which honours the JVM's proxy settings); a JSON array body
// goes to the request's listener on the main thread, and any failure (connection, HTTP status, bad
// JSON) to its error listener.
package d.b.b;

import android.os.Handler;
import android.os.Looper;

import d.b.b.w.f_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;

public class o {
    private final Handler main = new Handler(Looper.getMainLooper());

    public f_2 a(f_2 request) {
        new Thread(() -> {
            try {
                JSONArray body = new JSONArray(fetch(request.url));
                main.post(() -> request.listener.a(body));
            } catch (Exception e) {
                main.post(() -> request.errorListener.a(new t(e)));
            }
        }).start();
        return request;
    }

    /** The body of a GET of the URL; an HTTP error status throws. */
    public static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() >= 400) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            return new String(read(connection.getInputStream()), "UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public static byte[] read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
