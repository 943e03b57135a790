// Stand-in for Firebase Analytics' consent-status codes: maps a one-character code to a status (only the unset status exists here).
package app.measurement.task;

public final class t1_2 {
    private t1_2() {
    }

    public static ConsentStatus f(char code) {
        return ConsentStatus.UNINITIALIZED;
    }
}
