// Stand-in for Firebase Analytics' trigger-URI worker; there are no triggers to run.
package app.measurement.task;

public class TriggerRunnable implements Runnable {
    public final AnalyticsEngine engine;

    public TriggerRunnable(AnalyticsEngine engine, int kind) {
        this.engine = engine;
    }

    @Override
    public void run() {
    }
}
