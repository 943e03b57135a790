// Stand-in for an ads SDK internal receiver of values (renamed): keeps the last one.
package com.google.android.gms.internal.ads;

public class hv {
    public w8_2 last;

    public void b(w8_2 value) {
        this.last = value;
    }
}
