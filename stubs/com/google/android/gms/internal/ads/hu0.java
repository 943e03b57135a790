// Stand-in for an ads SDK internal exception (renamed) wrapping the cause of a failed ad-response read.
package com.google.android.gms.internal.ads;

public class hu0 extends Exception {
    public hu0(Throwable cause) {
        super(cause);
    }
}
