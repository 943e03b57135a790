// Stand-in for Firebase datatransport's TransportContext: made from a backend name, a priority and extras (nothing is sent).
package transport;

import builders.ContextBuilder;
import priority.PriorityCodes;

public class TransportInfo {
    public TransportInfo(String backendName, PriorityCodes priority, byte[] extras) {
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
