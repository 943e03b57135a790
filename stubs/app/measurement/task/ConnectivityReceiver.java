// Stand-in for a Firebase Analytics uploader component (ConnectivityReceiver); it does nothing.
package app.measurement.task;

public class ConnectivityReceiver {
    public final Uploader uploader;

    public ConnectivityReceiver(Uploader uploader) {
        this.uploader = uploader;
    }
}
