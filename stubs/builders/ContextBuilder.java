// Stand-in for Firebase datatransport's TransportContext.Builder.
package builders;

import priority.PriorityCodes;
import transport.TransportInfo;

public class ContextBuilder {
    public String backendName;
    public PriorityCodes priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
        return this;
    }

    public ContextBuilder setPriority(PriorityCodes priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    public TransportInfo build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new TransportInfo(backendName, priority, extras);
    }
}
