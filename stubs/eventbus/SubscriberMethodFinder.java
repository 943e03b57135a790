// Stand-in for greenrobot EventBus SubscriberMethodFinder: the per-class method cache and find states.
package eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SubscriberMethodFinder {
    /** Subscriber class to its subscriber methods. */
    public static final Map<Class<?>, List<SubscriberMethod>> METHOD_CACHE = new ConcurrentHashMap<>();

    private SubscriberMethodFinder() {
    }

    /** A fresh find state. */
    public static FindState prepareFindState() {
        // This stub always returns a new state, while EventBus reuses states from a small pool.
        return new FindState();
    }

    /** The methods the find state collected; the state is cleared. */
    public static List<SubscriberMethod> getMethodsAndRelease(FindState findState) {
        List<SubscriberMethod> methods = new ArrayList<>(findState.subscriberMethods);
        findState.clear();
        return methods;
    }
}
