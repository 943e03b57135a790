// Stand-in for a Firebase Analytics uploader component (EventProcessor); initializing it only counts it.
package app.measurement.task;

public class EventProcessor {
    public final Uploader uploader;

    public EventProcessor(Uploader uploader) {
        this.uploader = uploader;
    }

    public void initialize() {
        uploader.initializedComponents++;
    }
}
