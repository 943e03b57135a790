// Stand-in for AndroidX Lifecycle.Event (shrinker name l_2): the lifecycle events owners send.
package androidx.lifecycle;

public enum l_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
