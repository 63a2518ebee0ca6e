// Stand-in for the HTTP request library's JSON array request, written for this app: a GET of url
// whose body is a JSON array (the queue d.b.b.o runs it). Method 0 is GET, the only one the app uses.
package d.b.b.w;

import d.b.b.p;

public class f_2 {
    public final String url;
    public final p.b_2 listener;
    public final p.a errorListener;

    public f_2(int method, String url, p.b_2 listener, p.a errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
