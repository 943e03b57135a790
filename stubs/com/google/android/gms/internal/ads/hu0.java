// Stand-in for an ads SDK internal exception wrapping the cause of a failed ad-response read.
package com.google.android.gms.internal.ads;

public class hu0 extends Exception {
    public hu0(Throwable cause) {
        super(cause);
    }
}
