// Stand-in for the Google Mobile Ads AdFormat.
package com.google.android.gms.ads;

public enum AdFormat {
    /**
     * Only BANNER here; the SDK also has INTERSTITIAL, REWARDED and NATIVE.
     */
    BANNER
}
