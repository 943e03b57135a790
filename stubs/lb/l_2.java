// Stand-in for greenrobot EventBus SubscriberMethod (renamed): one @Subscribe method and its options.
package lb;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class l_2 {
    public final Method method;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public l_2(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof l_2 && method.equals(((l_2) other).method);
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
