// Stand-in for the UMP ConsentDebugSettings (renamed): v = debug on (test device or emulator), w = debug geography.
package com.google.android.gms.internal.ads;

public final class j1_2 {
    public boolean v;
    public int w;

    public j1_2(int unused, int geography) {
        this.w = geography;
    }
}
