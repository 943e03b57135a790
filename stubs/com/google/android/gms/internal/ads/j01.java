// Stand-in for the Google Mobile Ads internal client (renamed); never created.
package com.google.android.gms.internal.ads;

public final class j01 {
    private j01() {
    }
}
