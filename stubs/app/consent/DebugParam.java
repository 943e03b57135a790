// Stand-in for the UMP SDK's debug request parameters (geography overrides, preview).
package app.consent;

public enum DebugParam {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    GEO_OVERRIDE_REGULATED_US_STATE,
    GEO_OVERRIDE_OTHER,
    PREVIEWING_DEBUG_MESSAGES
}
