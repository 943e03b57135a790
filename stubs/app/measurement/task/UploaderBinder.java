// Stand-in for the binder side of Firebase Analytics' uploader service.
package app.measurement.task;

public class UploaderBinder {
    public Uploader uploader;
}
