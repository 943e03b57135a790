// Stand-in for a Firebase Analytics uploader component (NetworkChecker); it does nothing.
package app.measurement.task;

public class NetworkChecker {
    public final Uploader uploader;

    public NetworkChecker(Uploader uploader) {
        this.uploader = uploader;
    }
}
