// Stand-in for a Firebase Analytics component built at measurement startup.
package app.measurement.task;

public class StartupComponent {
    public final MeasurementHost host;

    public StartupComponent(MeasurementHost host) {
        this.host = host;
    }

    public void initialize() {
    }
}
