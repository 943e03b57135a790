// Stand-in for the Crashlytics "analytics unavailable" event logger: drops every event.
package app.measurement.task;

import store.CacheStore;

public final class TaggedTask implements CacheStore {
    public final int kind;

    public TaggedTask(int kind) {
        this.kind = kind;
    }
}
