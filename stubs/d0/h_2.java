// Stand-in for AndroidX core ContextCompat (shrinker name h_2): a = checkSelfPermission, e =
// registerReceiver for the app's own (not exported) broadcasts.
package d0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class h_2 {
    private h_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static void e(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
