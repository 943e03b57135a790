// Stand-in for an ads SDK internal screen on/off monitor: b = screen off; a(off, listener) reports the change.
package com.google.android.gms.internal.ads;

public class hy0 {
    public boolean b;
    public Object c;

    public void a(boolean screenOff, Object listener) {
    }
}
