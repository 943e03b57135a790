// Stand-in for Firebase Analytics' client of the measurement service: never connected, calls are dropped.
package app.measurement.task;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Never connects: service calls, metadata and consent updates are dropped or defaulted, and
 * disconnect only clears the service field.
 */
public class ServiceClient {
    public final MeasurementHost host;
    public MeasurementService service;

    public ServiceClient(MeasurementHost host) {
        this.host = host;
    }

    public void initialize() {
    }

    public void disconnect() {
        service = null;
    }

    public void ensureConnected() {
    }

    public void fetchAsync(AtomicReference result) {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public AppMetadata buildMetadata(boolean forUpload) {
        return new AppMetadata();
    }

    public void runOnService(Runnable call) {
    }

    public Logger getLogger() {
        return host.logger;
    }

    public Context getContext() {
        return host.context;
    }

    public void recordServiceActivity() {
    }

    public boolean isRemoteService() {
        return false;
    }

    public MeasurementUtils getUtils() {
        return host.utils;
    }

    public void updateConsent(boolean sendEvent) {
    }
}
