// Stand-in for a Firebase Analytics call run on the measurement service; there is no service.
package app.measurement.task;

public class ServiceRunnable implements Runnable {
    public ServiceRunnable(ServiceClient client, int kind) {
    }

    @Override
    public void run() {
    }
}
