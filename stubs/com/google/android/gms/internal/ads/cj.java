// Stand-in for an ads SDK flag: j.k() is whether background loading is on; it is off.
package com.google.android.gms.internal.ads;

public final class cj {
    public static final cj j = new cj();

    private cj() {
    }

    public Object k() {
        return Boolean.FALSE;
    }
}
