// Stand-in for a Firebase Analytics uploader component (UploadScheduler); initializing it only counts it.
package app.measurement.task;

public class UploadScheduler {
    public final Uploader uploader;

    public UploadScheduler(Uploader uploader) {
        this.uploader = uploader;
    }

    public void initialize() {
        uploader.initializedComponents++;
    }
}
