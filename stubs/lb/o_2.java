// Stand-in for greenrobot EventBus Subscription (renamed): a registered subscriber and one of its methods.
package lb;

public final class o_2 {
    /** The subscriber object. */
    public final Object a;
    /** The subscriber method. */
    public final l_2 b;
    /** Cleared on unregister, so queued posts to it are dropped. */
    public volatile boolean c;

    public o_2(Object subscriber, l_2 method) {
        this.a = subscriber;
        this.b = method;
        this.c = true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof o_2)) {
            return false;
        }
        o_2 that = (o_2) other;
        return a == that.a && b.equals(that.b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() + b.hashCode();
    }
}
