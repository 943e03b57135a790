// Stand-in for a Firebase Analytics uploader component (BatchBuilder); initializing it only counts it.
package app.measurement.task;

public class BatchBuilder {
    public final Uploader uploader;

    public BatchBuilder(Uploader uploader) {
        this.uploader = uploader;
    }

    public void initialize() {
        uploader.initializedComponents++;
    }
}
