// Stand-in for Firebase Analytics' upload database; it stores nothing.
package app.measurement.task;

public class UploadDatabase {
    public final Uploader uploader;

    public UploadDatabase(Uploader uploader) {
        this.uploader = uploader;
    }

    public void initialize() {
        uploader.initializedComponents++;
    }

    public void prepare() {
    }
}
