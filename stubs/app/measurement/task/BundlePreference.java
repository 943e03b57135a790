// Stand-in for Firebase Analytics' stored default event parameters, kept in memory.
package app.measurement.task;

import android.os.Bundle;

public class BundlePreference {
    private final Bundle value = new Bundle();

    public Bundle load() {
        return value;
    }
}
