// Stand-in for an ad network's load error; the ad service is not rebuilt.
package d.e.b.a.a;

public class l {
}
