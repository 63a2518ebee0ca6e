// Stand-in for an ad network's ad request and its builder a; the ad service is not rebuilt.
package d.e.b.a.a;

public class e_2 {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
