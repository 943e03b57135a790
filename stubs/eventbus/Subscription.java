// Stand-in for greenrobot EventBus Subscription: a registered subscriber and one of its methods.
package eventbus;

public final class Subscription {
    /** The subscriber object. */
    public final Object subscriber;
    /** The subscriber method. */
    public final SubscriberMethod subscriberMethod;
    /** Cleared on unregister, so queued posts to it are dropped. */
    public volatile boolean active;

    public Subscription(Object subscriber, SubscriberMethod method) {
        this.subscriber = subscriber;
        this.subscriberMethod = method;
        this.active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription that = (Subscription) other;
        return subscriber == that.subscriber && subscriberMethod.equals(that.subscriberMethod);
    }

    @Override
    public int hashCode() {
        return subscriber.hashCode() + subscriberMethod.hashCode();
    }
}
