// Stand-in for AndroidX core ActivityRecreator.LifecycleCheckCallbacks: watches the activity being
// recreated and lets go of it once it is destroyed.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreationWatcher implements Application.ActivityLifecycleCallbacks {
    public Activity activity;

    public RecreationWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    /**
     * Empty in this stub, while the AndroidX callback records when the watched activity has
     * started.
     */
    @Override
    public void onActivityStarted(Activity startedActivity) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyedActivity) {
        if (destroyedActivity == activity) {
            activity = null;
        }
    }
}
