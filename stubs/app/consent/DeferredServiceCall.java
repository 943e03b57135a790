// Stand-in for a Firebase measurement call deferred until the measurement service is connected; there is no service, so running it only logs.
package app.consent;

import android.os.Bundle;
import android.util.Log;

public final class DeferredServiceCall implements Runnable {
    public final int kind;

    public DeferredServiceCall(Object client, Object metadata, Bundle parameters, int kind, int unused) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("FA", "deferred service call " + kind + ": no measurement service");
    }
}
