// Stand-in for Glide's request builder, written for this app. The model is an http URL (fetched off
// the main thread and decoded), a drawable resource id or a File; isModelSet says a model is set.
// The image goes into an ImageView or to a target, on the main thread. sizeMultiplier scales the
// decoded image down.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<T> {
    public Object model;
    public boolean isModelSet;
    private final Context context;
    private int sampleSize = 1;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    public RequestBuilder<T> sizeMultiplier(float sizeMultiplier) {
        sampleSize = Math.max(1, Math.round(1 / sizeMultiplier));
        return this;
    }

    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else {
            load(view::setImageBitmap, null);
        }
    }

    @SuppressWarnings("unchecked")
    public void into(CustomTarget<T> target) {
        load(bitmap -> target.onResourceReady((T) bitmap, null), target);
    }

    private void load(java.util.function.Consumer<Bitmap> into, CustomTarget<T> target) {
        Handler main = new Handler(Looper.getMainLooper());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = model instanceof File ? BitmapFactory.decodeFile(((File) model).getPath(), options)
                        : model instanceof Integer ? BitmapFactory.decodeResource(context.getResources(), (Integer) model, options)
                        : decode(new URL(String.valueOf(model)), options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) into.accept(result);
                else if (target != null) target.onLoadCleared(null);
            });
        }).start();
    }

    private static Bitmap decode(URL url, BitmapFactory.Options options) throws java.io.IOException {
        try (InputStream in = url.openStream()) {
            byte[] data = in.readAllBytes();
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
    }
}
