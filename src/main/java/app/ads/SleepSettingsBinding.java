/*
 * Holds the sleep-mode row's views as plain Objects, so users must cast root and intervalText;
 * nothing in this class reads kind.
 */
package app.ads;

/**
 * View binding of the sleep-mode settings row (lSleepModeSettings): root is the row, intervalText the
 * sleep interval text.
 */
public final class SleepSettingsBinding {
    public final Object root;
    public final int kind;
    public final Object intervalText;

    public SleepSettingsBinding(Object root, int kind, Object intervalText) {
        this.root = root;
        this.kind = kind;
        this.intervalText = intervalText;
    }
}
