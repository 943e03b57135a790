// Stand-in for Firebase Analytics' measurement runtime (the host of the measurement components); it records nothing.
package app.measurement.task;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the measurement components as plain fields; the three require checks only test for null,
 * and upload and measurement always report disabled.
 */
public class MeasurementHost {
    public Worker worker;
    public StartupComponent startupComponent;
    public AppIdentity identity;
    public LocalStore localStore;
    public ServiceClient serviceClient;
    public MeasurementUtils utils;
    public PreferenceStore preferences;
    public Logger logger;
    public String appIdOverride;
    public MeasurementConfig config;
    public int expectedCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public boolean initialized;
    public long startTime;
    public AnalyticsEngine engine;
    public Context context;
    public SessionManager sessionManager;

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        requireComponent(component);
    }

    public static void requireActive(Object component) {
        requireComponent(component);
    }

    public AppIdentity getIdentity() {
        requireActive(identity);
        return identity;
    }

    public void prepareIdentity() {
    }

    public boolean isUploadPossible() {
        return false;
    }

    public boolean isMeasurementEnabled() {
        return false;
    }

    public ServiceClient getServiceClient() {
        requireActive(serviceClient);
        return serviceClient;
    }
}
