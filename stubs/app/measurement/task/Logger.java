// Stand-in for Firebase Analytics' measurement logger: one channel per level, all of which record nothing.
package app.measurement.task;

public class Logger {
    public final LogChannel info = new LogChannel();
    public final LogChannel debug = new LogChannel();
    public final LogChannel error = new LogChannel();
    public final LogChannel verbose = new LogChannel();
    public final LogChannel warning = new LogChannel();
    public final LogChannel notice = new LogChannel();
}
