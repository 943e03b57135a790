// Stand-in for a Firebase Analytics long preference, kept in memory.
package app.measurement.task;

public class LongPreference {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
