// Stand-in for the UMP ConsentDebugSettings: v = debug on (test device or emulator), w = debug geography.
package com.google.android.ump;

public final class ConsentDebugSettings {
    public boolean v;
    public int w;

    public ConsentDebugSettings(int unused, int geography) {
        this.w = geography;
    }
}
