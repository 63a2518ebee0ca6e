// Stand-in for an ad network's interstitial ad; the ad service is not rebuilt. load() makes it
// loaded (a() tells), f() shows it: nothing is drawn and the ad is used up.
package d.e.b.a.a;

public class k {
    private boolean loaded;

    public void load() {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
    }
}
