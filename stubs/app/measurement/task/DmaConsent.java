// Stand-in for Firebase Analytics' DMA consent settings.
package app.measurement.task;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps only the consent source: serialized is that number, parse falls back to 100, and bundle
 * and personalization inputs are ignored.
 */
public class DmaConsent {
    public final int source;
    public final Map<ConsentType, ConsentStatus> statuses;
    public final String serialized;

    public DmaConsent(EnumMap<ConsentType, ConsentStatus> statuses, int source, Object adPersonalization, Object status) {
        this.statuses = statuses == null ? new EnumMap<>(ConsentType.class) : statuses;
        this.source = source;
        this.serialized = String.valueOf(source);
    }

    public DmaConsent(int source, Boolean adUserData, Object adPersonalization, Object status) {
        this(null, source, adPersonalization, status);
    }

    /** Reads back what serialized holds (the source); anything else is the unset source 100. */
    public static DmaConsent parse(String serialized) {
        int source = 100;
        if (serialized != null) {
            try {
                source = Integer.parseInt(serialized);
            } catch (NumberFormatException e) {
                source = 100;
            }
        }
        return new DmaConsent(null, source, null, null);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(null, source, null, null);
    }

    public static Boolean adPersonalizationFrom(Bundle bundle) {
        return null;
    }
}
