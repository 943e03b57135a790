// Stand-in for AndroidX WorkManager Constraints.
package app.work.request;

/**
 * The constructor ignores its argument; every field keeps its initializer.
 */
public class WorkConstraints {
    public static final WorkConstraints NONE = new WorkConstraints(0);

    public NetworkRequirement requiredNetworkType = NetworkRequirement.NOT_REQUIRED;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long triggerContentUpdateDelay = -1L;
    public long triggerMaxContentDelay = -1L;
    public ContentUriTriggerSet contentUriTriggers = new ContentUriTriggerSet();

    public WorkConstraints(int unused) {
    }
}
