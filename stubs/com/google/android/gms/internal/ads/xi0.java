// Stand-in for an ads SDK internal wrapper around a remote ad-response service (field b).
package com.google.android.gms.internal.ads;

public class xi0 {
    public Object b;
}
