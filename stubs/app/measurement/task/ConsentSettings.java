// Stand-in for Firebase Analytics' consent settings: a status per consent type and the source that set them.
package app.measurement.task;

import android.os.Bundle;

import java.util.EnumMap;

public class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> statuses;
    public final int source;

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        this.statuses = statuses == null ? new EnumMap<>(ConsentType.class) : statuses;
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        // Both flags are ignored, leaving every type unset.
        this(null, source);
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        // Ignores the bundle, which Firebase Analytics reads statuses from.
        return new ConsentSettings(null, source);
    }

    public boolean isSet() {
        for (ConsentStatus status : statuses.values()) {
            if (status != ConsentStatus.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPrecedence(int proposed, int stored) {
        return proposed <= stored;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }
}
