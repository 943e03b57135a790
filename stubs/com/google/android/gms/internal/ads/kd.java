// Stand-in for the play-services binder proxy base: the remote binder (w) and its interface descriptor (x).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class kd {
    public final IBinder w;
    public final String x;

    public kd(IBinder remote, String descriptor) {
        this.w = remote;
        this.x = descriptor;
    }
}
