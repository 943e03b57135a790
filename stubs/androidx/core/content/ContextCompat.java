// Stand-in for AndroidX core ContextCompat.checkSelfPermission: 0 (PERMISSION_GRANTED) when granted, -1 when not.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
