// Stand-in for AndroidX core WindowInsetsCompat: a window's insets (top inset, consumed state).
package viewcompat;

import android.view.WindowInsets;

public final class InsetsSnapshot {
    public final InsetsImpl impl;
    private final int topInset;

    public InsetsSnapshot(WindowInsets insets) {
        this.topInset = insets.getSystemWindowInsetTop();
        this.impl = new InsetsImpl(insets.isConsumed());
    }

    public int getTopInset() {
        return topInset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsSnapshot && ((InsetsSnapshot) other).topInset == topInset
                && ((InsetsSnapshot) other).impl.isConsumed() == impl.isConsumed();
    }

    @Override
    public int hashCode() {
        return topInset * 2 + (impl.isConsumed() ? 1 : 0);
    }
}
