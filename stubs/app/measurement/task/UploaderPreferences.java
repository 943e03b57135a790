// Stand-in for Firebase Analytics' uploader preferences, kept in memory.
package app.measurement.task;

public class UploaderPreferences {
    public final Uploader uploader;
    public final LongPreference firstOpenTime = new LongPreference();

    public UploaderPreferences(Uploader uploader) {
        this.uploader = uploader;
    }

    public void initialize() {
        uploader.initializedComponents++;
    }
}
