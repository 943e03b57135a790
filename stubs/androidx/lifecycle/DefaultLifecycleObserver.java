// Stand-in for AndroidX DefaultLifecycleObserver, under the method names the app overrides
// (a = created, b = resumed, d = paused).
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    void a(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void b(LifecycleOwner owner);

    void d(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
