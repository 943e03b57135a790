// Stand-in for Firebase Analytics' consent status; only the unset value is used.
package app.measurement.task;

public enum ConsentStatus {
    UNINITIALIZED
}
