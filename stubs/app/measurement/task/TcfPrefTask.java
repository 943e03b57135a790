// Stand-in for Firebase Analytics' TCF-preference task; it does nothing.
package app.measurement.task;

public class TcfPrefTask implements Runnable {
    public final AnalyticsEngine engine;
    public final MeasurementHost host;

    public TcfPrefTask(AnalyticsEngine engine, MeasurementHost host, int kind) {
        this.engine = engine;
        this.host = host;
    }

    @Override
    public void run() {
    }
}
