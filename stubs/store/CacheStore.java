// Stand-in for the Crashlytics analytics event logger interface.
package store;

public interface CacheStore {
}
