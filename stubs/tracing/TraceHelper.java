// Stand-in for AndroidX Tracing Trace.isEnabled.
package tracing;

import android.os.Trace;

public final class TraceHelper {
    private TraceHelper() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
