// Stand-in for AndroidX LifecycleOwner: anything with a lifecycle registry (activities, fragments, the process).
package androidx.lifecycle;

public interface LifecycleOwner {
    /**
     * This stub declares LifecycleRegistry as the return type, where AndroidX declares Lifecycle.
     */
    LifecycleRegistry getLifecycle();
}
