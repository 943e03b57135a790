// Stand-in for Firebase Analytics' current-screen record.
package app.measurement.task;

public class ScreenInfo {
    public long id;
    public String name;
    public String className;
}
