// Stand-in for an ads SDK internal event sink: c(code) reports an event; the stand-in keeps none.
package com.google.android.gms.internal.ads;

public class td {
    public void c(int event) {
    }
}
