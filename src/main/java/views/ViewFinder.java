/*
 * Searches below a root view for an id, skipping the root itself, and gives null when the root has
 * no children.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookup used by the hand-written view bindings: the first view with the id below the root's
 * children (the root itself is not matched), or null.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child's findViewById checks that child and everything under it, so children are
            // tried in index order and the first match wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
