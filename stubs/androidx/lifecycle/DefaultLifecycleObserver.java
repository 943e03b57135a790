// Stand-in for AndroidX DefaultLifecycleObserver.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    /**
     * All six methods are abstract here, so an implementer must write each one. AndroidX gives
     * them empty default bodies.
     */
    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
