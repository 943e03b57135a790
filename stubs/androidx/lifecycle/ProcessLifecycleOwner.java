// Stand-in for AndroidX ProcessLifecycleOwner: the lifecycle of the
// whole app. It registers itself for activity callbacks when first touched, sends ON_START when the
// first activity starts and ON_RESUME when one resumes; ON_PAUSE/ON_STOP follow 700 ms after the last
// activity pauses (androidx.activity.PostedTask case 4), so a screen change does not count as leaving.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner D = new ProcessLifecycleOwner();

    /** Started activities. */
    public int v;
    /** Resumed activities. */
    public int w;
    /** ON_PAUSE was sent. */
    public boolean x = true;
    /** ON_STOP was sent. */
    public boolean y = true;
    /** Adding an observer first makes sure the owner follows the application now running. */
    public final LifecycleRegistry A = new LifecycleRegistry(this) {
        @Override
        public void addObserver(DefaultLifecycleObserver observer) {
            attach(currentApplication());
            super.addObserver(observer);
        }
    };

    private Handler handler;
    private final Runnable delayedPauseRunnable = new androidx.activity.PostedTask(4, this);
    private Application application;

    private ProcessLifecycleOwner() {
        A.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        attach(currentApplication());
    }

    private static Application currentApplication() {
        try {
            // This stub finds the running application by reflection on ActivityThread. AndroidX
            // gets its context from its startup initializer.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null; // attached later by the first activity
        }
    }

    /**
     * Registers for the app's activity callbacks, once per application instance. A new application
     * instance (a new run of the app in the same VM) starts the owner over.
     */
    public void attach(Application app) {
        // A second application instance makes this stub start over at CREATED, with its counts,
        // flags and observers cleared. AndroidX attaches once per process.
        if (app != null && app != application) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
                handler().removeCallbacks(delayedPauseRunnable);
                A.restart();
                v = 0;
                w = 0;
                x = true;
                y = true;
            }
            application = app;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return A;
    }

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        v++;
        if (v == 1 && y) {
            A.handleLifecycleEvent(Lifecycle.Event.ON_START);
            y = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        w++;
        if (w == 1) {
            if (x) {
                A.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                x = false;
            } else {
                handler().removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        w--;
        if (w == 0) {
            handler().postDelayed(delayedPauseRunnable, 700);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        v--;
        if (v == 0 && x) {
            A.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            y = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
