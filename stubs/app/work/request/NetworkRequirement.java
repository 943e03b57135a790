// Stand-in for AndroidX WorkManager NetworkType.
package app.work.request;

public enum NetworkRequirement {
    NOT_REQUIRED
}
