// Stand-in for an ad network's rewarded ad; the ad service is not rebuilt. load() makes it loaded
// (a() tells). Shown with c, it draws nothing, reports its reward c(...) and then its close a() to
// the callback, and is used up.
package d.e.b.a.a.b0;

import android.app.Activity;

public class b_2 {
    private boolean loaded;

    public void load() {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void c(Activity activity, c_2 callback) {
        loaded = false;
        callback.c(new a());
        callback.a();
    }
}
