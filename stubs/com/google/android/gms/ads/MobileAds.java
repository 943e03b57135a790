// Stand-in for the Google Mobile Ads SDK entry point (MobileAds): initialising does nothing but log; no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.d("MobileAds", "initialize: stand-in, ads never fill");
    }
}
