// Stand-in for AndroidX Lifecycle: the base of LifecycleRegistry, with Event, the
// lifecycle events owners send.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        /**
         * This stub has no ON_ANY event. Its Lifecycle also has no State enum or addObserver,
         * unlike AndroidX.
         */
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }
}
