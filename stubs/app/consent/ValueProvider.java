// Stand-in for the UMP SDK's internal value provider (a lazily made component).
package app.consent;

public interface ValueProvider {
    Object get();
}
