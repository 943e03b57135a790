// Stand-in for Firebase Analytics' event engine: consent, user properties and triggers are accepted and nothing is recorded.
package app.measurement.task;

import app.base.ComponentContext;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsEngine implements HostComponent {
    public MeasurementHost host;
    public f5_2 tcfListener;
    public TcfPrefTask tcfTask;
    public ResetTracker resetTracker;
    public w4_2 eventInterceptor;
    public boolean registeringTrigger;
    public int triggerBackoff;
    private final List<TriggerUri> pendingTriggers = new ArrayList<>();

    @Override
    public AppIdentity getIdentity() {
        return host.getIdentity();
    }

    /**
     * An empty body drops the consent given here, unlike Firebase Analytics, which stores and
     * applies it.
     */
    public void applyConsent(ConsentSettings settings, long time, boolean sendEvent) {
    }

    public void setInitialConsent(ConsentSettings settings) {
    }

    public void applyDmaConsent(DmaConsent consent, boolean sendEvent) {
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public Logger getLogger() {
        return host.logger;
    }

    public PreferenceStore getPreferenceStore() {
        return host.preferences;
    }

    public MeasurementConfig getConfig() {
        return host.config;
    }

    public ServiceClient getServiceClient() {
        return host.getServiceClient();
    }

    public ComponentContext getComponentContext() {
        return new ComponentContext(host);
    }

    public void updateTcfData() {
    }

    public void setInstanceId(String id) {
    }

    public void onCollectionEnabled() {
    }

    public List<TriggerUri> getPendingTriggers() {
        return pendingTriggers;
    }

    public void processTriggers() {
        // Pending triggers are dropped here, where Firebase Analytics registers each one.
        pendingTriggers.clear();
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
    }
}
