// Stand-in for a second ad network's ad type; the ad service is not rebuilt.
package com.facebook.ads;

public interface Ad {
}
