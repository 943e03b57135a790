// Stand-in for the UMP request's device info block: v = os type, w = model, x = SDK level.
package com.google.android.gms.internal.ads;

public final class sj0 {
    public int v;
    public String w;
    public int x;

    public sj0() {
    }
}
