// Stand-in for Firebase Analytics' local event store; it stores nothing.
package app.measurement.task;

public class LocalStore {
    public final MeasurementHost host;

    public LocalStore(MeasurementHost host) {
        this.host = host;
    }

    public void initialize() {
    }

    public void reset() {
    }
}
