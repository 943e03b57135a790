// Stand-in for AndroidX core ViewCompat's per-view state map (read as a class-init trigger).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap map = new WeakHashMap();

    private ViewState() {
    }
}
