// Stand-in for AndroidX WorkManager WorkInfo.State.
package app.work.request;

public enum WorkState {
    ENQUEUED
}
