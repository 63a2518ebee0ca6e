// Stand-in for the HTTP request library's error, written for this app.
package d.b.b;

public class t extends Exception {
    public t(Throwable cause) {
        super(cause);
    }
}
