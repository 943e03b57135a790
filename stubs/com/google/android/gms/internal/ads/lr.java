// Stand-in for the ads SDK's query-info generator: there is no ad server, so generation only logs.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class lr {
    public lr(Context context, Object format, Object request, Object extra, int kind) {
    }

    public void p(Object callback) {
        Log.d("Ads", "query info: no ad server");
    }
}
