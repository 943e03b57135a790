// Stand-in for AndroidX ViewDataBinding: the base of the generated
// bindings. mapBindings maps a layout's views into the binding's slots, requestRebind runs the pending
// bindings (executeBindings) at once, c is the root view.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View c;

    protected ViewDataBinding(View root) {
        this.c = root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /**
     * Slot 0 is the root when it is tagged "layout/..._0"; a view tagged "binding_N" goes
     * to slot N; a view whose id is in idMap goes to the slot the map gives it.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray idMap) {
        Object[] bindings = new Object[count];
        mapBindings(root, bindings, idMap, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray idMap, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith("binding_")) {
                index = parseIndex(text, "binding_".length());
            }
        }
        if (index < 0 && idMap != null && view.getId() != View.NO_ID) {
            index = idMap.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, idMap, false);
            }
        }
    }

    private static int parseIndex(String text, int from) {
        try {
            return Integer.parseInt(text.substring(from));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The pending bindings run at once. */
    public final void requestRebind() {
        // Runs executeBindings at once and only when bindings are pending; the library instead
        // schedules the rebind for the next frame.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** notifyChange: no property-change callbacks are registered with these bindings. */
    public final void p() {
    }
}
