// Stand-in for Firebase Crashlytics' report value builder (a rollout assignment or a binary image), from the fields read so far.
package support;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportBuilder {
    public Object key;
    public Object tag;
    public Object detail;
    public Object value;

    public ReportBuilder(int kind) {
    }

    public Object buildAssignment() {
        return build();
    }

    public Object buildImage() {
        return build();
    }

    /**
     * Builds a plain map with no check for missing fields, unlike the Crashlytics builders, which
     * throw.
     */
    private Map<String, Object> build() {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("key", key);
        fields.put("tag", tag);
        fields.put("detail", detail);
        fields.put("value", value);
        return fields;
    }
}
