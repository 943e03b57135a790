// Stand-in for Firebase Analytics' consent types.
package app.measurement.task;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
