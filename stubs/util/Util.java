// Stand-in for Glide Util: the main-thread check.
package util;

import android.os.Looper;

public final class Util {
    private Util() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
