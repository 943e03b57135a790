// Stand-in for a Firebase Analytics uploader component (NetworkChecker); it does nothing.
package app.measurement.task;

public class NetworkChecker {
    public NetworkChecker(Uploader uploader) {
    }
}
