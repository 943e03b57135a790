// Stand-in for a Firebase Analytics uploader component (ConnectivityReceiver); it does nothing.
package app.measurement.task;

public class ConnectivityReceiver {
    public ConnectivityReceiver(Uploader uploader) {
    }
}
