// Stand-in for Firebase Analytics' session manager.
package app.measurement.task;

public class SessionManager {
    public final SessionTimer sessionTimer = new SessionTimer();
}
