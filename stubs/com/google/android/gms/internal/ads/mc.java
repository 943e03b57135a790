// Stand-in for an ads SDK internal screen/configuration watcher: c() re-reads the state; the stand-in keeps none.
package com.google.android.gms.internal.ads;

public class mc {
    public void c() {
    }
}
