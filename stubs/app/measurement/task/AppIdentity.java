// Stand-in for Firebase Analytics' app identity (package, GMP and AdMob app ids); the app has neither id.
package app.measurement.task;

public class AppIdentity {
    public final Object host;
    public long resetTime;
    public String trackedId;
    public long clientVersion;
    public boolean initialized;
    public String admobAppId;

    public AppIdentity(MeasurementHost host) {
        this.host = host;
    }

    public void initialize() {
    }

    public void onInitialize() {
    }

    public String getAppPackage() {
        MeasurementHost measurementHost = (MeasurementHost) host;
        return measurementHost.context == null ? null : measurementHost.context.getPackageName();
    }

    public String getGmpAppId() {
        return null;
    }

    public void checkInitialized() {
    }

    public void onIdChanged() {
    }
}
