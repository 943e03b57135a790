// Stand-in for the ads SDK's (ExoPlayer's) network-type observer (renamed): keeps the last network type reported.
package com.google.android.gms.internal.ads;

public class qf0 {
    public int networkType;

    /** updateNetworkType */
    public static void h(qf0 observer, int networkType) {
        synchronized (observer) {
            observer.networkType = networkType;
        }
    }
}
