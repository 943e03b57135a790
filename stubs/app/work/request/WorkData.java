// Stand-in for AndroidX WorkManager Data: a copyable map of input or output values.
package app.work.request;

import java.util.HashMap;
import java.util.Map;

public class WorkData {
    public static final WorkData EMPTY = new WorkData(null);

    public final Map<String, Object> values = new HashMap<>();

    public WorkData(WorkData other) {
        if (other != null) {
            values.putAll(other.values);
        }
    }
}
