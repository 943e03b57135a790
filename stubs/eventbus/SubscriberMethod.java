// Stand-in for greenrobot EventBus SubscriberMethod: one @Subscribe method and its options.
package eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public final Method method;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    /**
     * This stub drops threadMode, while EventBus keeps it to choose the delivery thread.
     */
    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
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
        return other instanceof SubscriberMethod && method.equals(((SubscriberMethod) other).method);
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
