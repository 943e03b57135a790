// Stand-in for a Firebase Analytics flag-group loader; there are no flags to load.
package com.google.android.gms.internal.measurement;

public final class ga_2 {
    private ga_2() {
    }

    public static void a() {
    }
}
