// Stand-in for Firebase datatransport's TransportContext: a backend name, a priority and extras.
package transport;

import builders.ContextBuilder;
import priority.PriorityCodes;

public class TransportInfo {
    public final String backendName;
    public final PriorityCodes priority;
    public final byte[] extras;

    public TransportInfo(String backendName, PriorityCodes priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
