// Stand-in for a Firebase Analytics measurement feature flag.
package app.measurement.task;

public class Flag {
    public final String name;

    public Flag(String name) {
        this.name = name;
    }
}
