// Stand-in for the HTTP request library's response callbacks, written for this app.
package d.b.b;

public class p {
    /** Gets the parsed response. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Gets the failure. */
    public interface a {
        void a(t error);
    }
}
