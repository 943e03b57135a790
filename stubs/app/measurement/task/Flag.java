// Stand-in for a Firebase Analytics measurement feature flag.
package app.measurement.task;

public class Flag {
    public Flag(String name) {
    }
}
