// Stand-in for Firebase Analytics' measurement feature flags.
package app.measurement.task;

/**
 * Flag constants whose names the Flag constructor ignores.
 */
public final class Flags {
    public static final Flag TRIGGER_URIS = new Flag("trigger_uris");
    public static final Flag CONSENT_STATUS = new Flag("consent_status");
    public static final Flag CONSENT_EVENTS = new Flag("consent_events");
    public static final Flag TCF_CLIENT = new Flag("tcf_client");
    public static final Flag SESSION_ID = new Flag("session_id");
    public static final Flag DMA_CONSENT_SERVICE = new Flag("dma_consent_service");
    public static final Flag TRIGGER_SOURCES = new Flag("trigger_sources");

    private Flags() {
    }
}
