// Stand-in for AndroidX core WindowInsetsCompat: a window's insets (top inset, consumed state).
package viewcompat;

public final class InsetsSnapshot {
    public InsetsImpl impl;
    private int topInset;

    /**
     * Always 0 here, as nothing sets it; AndroidX reports the window's real top inset.
     */
    public int getTopInset() {
        return topInset;
    }
}
