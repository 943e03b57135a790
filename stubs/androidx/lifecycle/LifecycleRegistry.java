// Stand-in for AndroidX LifecycleRegistry: keeps the owner's state, tells its observers each event
// (a late observer is first brought up to the current state) and owns a coroutine scope that is
// cancelled on ON_DESTROY.
package androidx.lifecycle;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class LifecycleRegistry extends Lifecycle {
    /** 0 initialized, 1 created, 2 started, 3 resumed, -1 destroyed. */
    private int state;
    private final LifecycleOwner owner;
    private final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();
    private CoroutineScope scope;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(DefaultLifecycleObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (state >= 1) observer.onCreate(owner);
        if (state >= 2) observer.onStart(owner);
        if (state >= 3) observer.onResume(owner);
    }

    /**
     * Each event here sets the state outright and goes to every observer, even when it repeats the
     * current state or skips steps. AndroidX ignores an event that leaves the state unchanged and
     * walks each observer through every step in between.
     */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: state = 1; break;
            case ON_START: state = 2; break;
            case ON_RESUME: state = 3; break;
            case ON_PAUSE: state = 2; break;
            case ON_STOP: state = 1; break;
            case ON_DESTROY: state = -1; break;
        }
        for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
            switch (event) {
                case ON_CREATE: observer.onCreate(owner); break;
                case ON_START: observer.onStart(owner); break;
                case ON_RESUME: observer.onResume(owner); break;
                case ON_PAUSE: observer.onPause(owner); break;
                case ON_STOP: observer.onStop(owner); break;
                case ON_DESTROY: observer.onDestroy(owner); break;
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY && scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** Starts over at CREATED with no observers (the process owner, when a new application runs). */
    void restart() {
        state = 1;
        observers.clear();
    }

    /** The owner's coroutine scope (lifecycleScope): main dispatcher, cancelled on destroy. */
    public synchronized CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (state < 0) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        return scope;
    }
}
