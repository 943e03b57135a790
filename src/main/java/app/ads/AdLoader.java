package app.ads;

/**
 * View binding of the sleep-mode settings row (lSleepModeSettings): w is the row, x the sleep
 * interval text.
 */
public final class AdLoader {
    public final Object w;
    public final int kind;
    public final Object x;

    public AdLoader(Object root, int kind, Object intervalText) {
        this.w = root;
        this.kind = kind;
        this.x = intervalText;
    }
}
