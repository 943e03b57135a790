// Stand-in for AndroidX core ActivityRecreator's posted tasks: kind 1 would hand the watcher the recreated
// activity's token (nothing reads it, so it does nothing); kind 2 unregisters the watcher from the application.
package callbacks;

import android.app.Application;

import compat.RecreationWatcher;

public final class CallbackTask implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public CallbackTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1 does nothing here, where AndroidX hands the token to the watcher; every other
        // kind unregisters.
        if (kind != 1) {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreationWatcher) second);
        }
    }
}
