// Stand-in for one level of Firebase Analytics' measurement logger; it records nothing.
package app.measurement.task;

public class LogChannel {
    public void log(String message) {
    }

    public void logValue(Object value, String message) {
    }

    public void logValues(Object first, Object second, String message) {
    }
}
