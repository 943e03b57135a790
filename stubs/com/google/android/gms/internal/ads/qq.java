// Stand-in for the Google Mobile Ads internal native ad implementation; never created, since ads never fill.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class qq extends NativeAd {
    @Override
    public void destroy() {
    }
}
