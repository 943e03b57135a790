// Stand-in for Firebase Analytics' component context (config, preferences, clock and logger of the host).
package app.base;

import app.measurement.task.Logger;
import app.measurement.task.MeasurementConfig;
import app.measurement.task.MeasurementHost;
import app.measurement.task.PreferenceStore;
import app.time.WallClock;

public class ComponentContext {
    private final MeasurementHost host;
    private final WallClock clock = new WallClock();

    public ComponentContext(MeasurementHost host) {
        this.host = host;
    }

    public MeasurementConfig getConfig() {
        return host.config;
    }

    public PreferenceStore getPreferenceStore() {
        return host.preferences;
    }

    public Object getClock() {
        return clock;
    }

    public Logger getLogger() {
        return host.logger;
    }
}
