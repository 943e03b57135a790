// Stand-in for an ads SDK internal consumer interface.
package com.google.android.gms.internal.ads;

public interface u8_2 {
    void q(w8_2 value);
}
