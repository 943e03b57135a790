// Stand-in for the ads SDK's (ExoPlayer's) network-type observer: takes the network type reported (nothing reads it).
package com.google.android.gms.internal.ads;

public class qf0 {
    /** updateNetworkType */
    public static void h(qf0 observer, int networkType) {
    }
}
