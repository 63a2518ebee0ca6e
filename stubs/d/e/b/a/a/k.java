// Stand-in for an ad network's interstitial ad; the ad service is not rebuilt. load() makes it
// loaded (a() tells), f() shows it: nothing is drawn, the ad is used up and its listener hears a()
// (closed).
package d.e.b.a.a;

public class k {
    private boolean loaded;
    private c_2 listener;

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void load() {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        if (listener != null) listener.a();
    }
}
