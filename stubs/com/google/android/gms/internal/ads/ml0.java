// Stand-in for the ads SDK's (ExoPlayer's) Util.SDK_INT.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class ml0 {
    public static final int a = Build.VERSION.SDK_INT;

    private ml0() {
    }
}
