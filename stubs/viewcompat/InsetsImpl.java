// Stand-in for AndroidX core WindowInsetsCompat.Impl: whether the insets were consumed.
package viewcompat;

public final class InsetsImpl {
    private boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
