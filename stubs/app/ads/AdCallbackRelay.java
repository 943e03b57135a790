// Stand-in for the ads SDK's callback relay that hands a request's result to its listener; the stand-in SDK has no listeners, so it only logs.
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.cu;

public final class AdCallbackRelay {
    public static void deliver(AdCallbackRelay relay, cu result) {
        Log.d("Ads", "callback relay: nothing to deliver");
    }
}
