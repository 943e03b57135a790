// Stand-in for a Firebase Analytics trigger URI record.
package app.measurement.task;

public class TriggerUri {
    public int source;
    public long timestamp;
    public String uri;
}
