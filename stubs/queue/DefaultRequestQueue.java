// Stand-in for the Crashlytics disabled breadcrumb source: records nothing.
package queue;

public final class DefaultRequestQueue implements RequestQueue {
    public DefaultRequestQueue() {
    }
}
