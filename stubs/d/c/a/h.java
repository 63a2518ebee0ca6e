// Stand-in for the image-loading library's request builder, written for this app. The model G is an
// http URL (fetched off the main thread with HttpURLConnection and decoded), a drawable resource id
// or a File; K says a model is set. The image goes into an ImageView (w) or to a target (u), on the
// main thread. z scales the decoded image down.
package d.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import d.c.a.q.i.f_2;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class h<T> {
    public Object G;
    public boolean K;
    private final Context context;
    private int sampleSize = 1;

    h(Context context) {
        this.context = context;
    }

    public h<T> x(Object model) {
        G = model;
        K = true;
        return this;
    }

    public h<T> z(float sizeMultiplier) {
        sampleSize = Math.max(1, Math.round(1 / sizeMultiplier));
        return this;
    }

    public void w(ImageView view) {
        if (G instanceof Integer) {
            view.setImageResource((Integer) G);
        } else {
            load(view::setImageBitmap, null);
        }
    }

    public void u(f_2 target) {
        load(bitmap -> target.b(bitmap, null), target);
    }

    private void load(java.util.function.Consumer<Bitmap> into, f_2 target) {
        Handler main = new Handler(Looper.getMainLooper());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = G instanceof File ? BitmapFactory.decodeFile(((File) G).getPath(), options)
                        : G instanceof Integer ? BitmapFactory.decodeResource(context.getResources(), (Integer) G, options)
                        : decode(new URL(String.valueOf(G)), options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) into.accept(result);
                else if (target != null) target.c(null);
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
