// Stand-in for an ad network's reward item; the ad service is not rebuilt.
package d.e.b.a.a.b0;

public class a {
}
