// Stand-in for greenrobot EventBus SubscriberMethodFinder.FindState: state of one method search.
package eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FindState {
    /** Methods found. */
    public final List<SubscriberMethod> subscriberMethods = new ArrayList<>();
    /** Event type to the Method found for it (or a marker once two clash). */
    public final Map<Class<?>, Object> anyMethodByEventType = new HashMap<>();
    /** "name>eventType" to the class that declared it. */
    private final Map<String, Class<?>> byMethodKey = new HashMap<>();
    /** The class being searched. */
    public Class<?> clazz;
    /** Set when superclasses need no search. */
    public boolean skipSuperClasses;

    /**
     * Whether the method may be added for the event type: true unless a subclass already declared
     * a method with the same name for that type (an override seen first wins).
     */
    public boolean checkAddWithMethodSignature(Method method, Class<?> eventType) {
        String key = method.getName() + '>' + eventType.getName();
        Class<?> declaring = method.getDeclaringClass();
        Class<?> old = byMethodKey.put(key, declaring);
        if (old == null || old.isAssignableFrom(declaring)) {
            return true;
        }
        byMethodKey.put(key, old);
        return false;
    }

    void clear() {
        subscriberMethods.clear();
        anyMethodByEventType.clear();
        byMethodKey.clear();
        clazz = null;
        skipSuperClasses = false;
    }
}
