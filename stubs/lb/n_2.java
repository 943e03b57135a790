// Stand-in for greenrobot EventBus SubscriberMethodFinder (renamed): the per-class method cache and find states.
package lb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class n_2 {
    /** Subscriber class to its subscriber methods. */
    public static final Map<Class<?>, List<l_2>> a = new ConcurrentHashMap<>();

    private n_2() {
    }

    /** A fresh find state. */
    public static m_2 b() {
        return new m_2();
    }

    /** The methods the find state collected; the state is cleared. */
    public static List<l_2> a(m_2 findState) {
        List<l_2> methods = new ArrayList<>(findState.a);
        findState.clear();
        return methods;
    }
}
