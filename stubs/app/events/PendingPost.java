// Stand-in for greenrobot EventBus PendingPost: an event queued for one subscription.
package app.events;

import lb.o_2;

public final class PendingPost {
    public final Object event;
    public final o_2 subscription;

    public PendingPost(Object event, o_2 subscription) {
        this.event = event;
        this.subscription = subscription;
    }
}
