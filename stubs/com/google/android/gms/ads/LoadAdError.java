// Stand-in for Google's ad load error; the ad service is not rebuilt.
package com.google.android.gms.ads;

public class LoadAdError {
}
