// Stand-in for greenrobot EventBus PendingPost: an event queued for one subscription.
package eventbus;

public final class PendingPost {
    public final Object event;
    public final Subscription subscription;

    public PendingPost(Object event, Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }
}
