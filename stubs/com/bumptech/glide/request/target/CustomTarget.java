// Stand-in for Glide's custom target, written for this app: onResourceReady gets the loaded image,
// onLoadCleared is told when the load gives none.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public abstract class CustomTarget<R> {
    public abstract void onResourceReady(R resource, Transition transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
