// Stand-in for Firebase datatransport's TransportContext: made by its Builder from a backend name, a priority and extras (nothing is sent).
package com.google.android.datatransport.runtime;

import priority.PriorityCodes;

public class TransportContext {
    public TransportContext(String backendName, PriorityCodes priority, byte[] extras) {
    }

    public static Builder builder() {
        // Priority starts unset here, so build() throws without setPriority, where datatransport's
        // builder() presets Priority.DEFAULT.
        return new Builder();
    }

    public static class Builder {
        public String backendName;
        public PriorityCodes priority;
        public byte[] extras;

        public Builder setBackendName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = name;
            return this;
        }

        public Builder setPriority(PriorityCodes priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new TransportContext(backendName, priority, extras);
        }
    }
}
