// Stand-in for greenrobot EventBus AndroidComponentsImpl: the Android main-thread support the bus uses.
package org.greenrobot.eventbus.android;

import android.os.Handler;
import android.os.Looper;

public class AndroidComponentsImpl {
    /** The one instance (AndroidComponents.implementation). */
    public static final AndroidComponentsImpl implementation = new AndroidComponentsImpl();

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
