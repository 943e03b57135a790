// Stand-in for Firebase Analytics' session timer; restarting it does nothing.
package app.measurement.task;

public class SessionTimer {
    public void restart() {
    }
}
