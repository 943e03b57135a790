// Stand-in for the Crashlytics "analytics unavailable" event logger: drops every event.
package app.measurement.task;

import store.CacheStore;

public final class TaggedTask implements CacheStore {
    public TaggedTask(int kind) {
    }
}
