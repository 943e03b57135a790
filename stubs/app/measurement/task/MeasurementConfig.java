// Stand-in for Firebase Analytics' measurement config: every flag is off and no manifest value is set.
package app.measurement.task;

public class MeasurementConfig {
    public String debugAppName;
    public ConfigSource configSource;

    public boolean isEnabled(String appId, Flag flag) {
        return false;
    }

    public ConsentStatus getConsentStatus(String key) {
        return ConsentStatus.UNINITIALIZED;
    }

    public Boolean getBoolean(String key) {
        return null;
    }

    public boolean shouldSkipManifestChecks() {
        return true;
    }
}
