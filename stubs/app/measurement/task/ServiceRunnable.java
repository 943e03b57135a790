// Stand-in for a Firebase Analytics call run on the measurement service; there is no service.
package app.measurement.task;

public class ServiceRunnable implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ServiceRunnable(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
