// Stand-in for the ads SDK's feature-flag registry: a(Context) initialises it; La is the off-thread banner-load flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ai {
    public static final Object La = "gads:banner_load_bg_thread";

    private ai() {
    }

    public static void a(Context context) {
    }
}
