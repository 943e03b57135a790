// Stand-in for ContextCompat.checkSelfPermission: 0 when granted, -1 when not.
package permission;

import android.content.Context;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
