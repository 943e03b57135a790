// Stand-in for an ads SDK internal receiver of values: nothing reads them, so none is kept.
package com.google.android.gms.internal.ads;

public class hv {
    public void b(w8_2 value) {
    }
}
