// Stand-in for Volley's request base type, written for this app: only its method codes.
package com.android.volley;

public abstract class Request {
    public interface Method {
        int GET = 0;
    }
}
