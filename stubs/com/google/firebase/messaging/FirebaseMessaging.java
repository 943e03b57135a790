// Stand-in for FirebaseMessaging's background token sync scheduling: there is no server, so it only logs.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.internal.ads.tw;

public final class FirebaseMessaging {
    private FirebaseMessaging() {
    }

    /** Schedules the sync task after the delay (ms). */
    public static void b(tw syncTask, long delayMillis) {
        Log.d("FirebaseMessaging", "sync scheduled in " + delayMillis + " ms: no server");
    }
}
