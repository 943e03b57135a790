// Stand-in for AndroidX core WindowInsetsCompat.Impl: whether the insets were consumed.
package viewcompat;

public final class InsetsImpl {
    private final boolean consumed;

    public InsetsImpl(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
