// Stand-in for an ad network's ad listener; the ad service is not rebuilt. The stand-ins call two:
// f(), the ad has loaded, and a(), the ad has closed.
package d.e.b.a.a;

public abstract class c_2 {
    public void a() {
    }

    public void c(l error) {
    }

    public void d() {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
