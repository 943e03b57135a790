// Stand-in for Firebase Analytics' pending-reset tracker; no reset is ever pending.
package app.measurement.task;

public class ResetTracker {
    public MeasurementHost host;

    public boolean isPending() {
        return false;
    }

    public boolean isDue() {
        return false;
    }
}
