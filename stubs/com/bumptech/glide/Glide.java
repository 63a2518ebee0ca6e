// Stand-in for Glide's entry point, written for this app: with gives the request manager of a
// context (see RequestBuilder for the loading itself).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
