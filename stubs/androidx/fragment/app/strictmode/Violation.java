// Stand-in for AndroidX fragment strict-mode Violation: kind 1 is the use of a
// retained instance by the fragment.
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public final class Violation extends RuntimeException {
    public final Fragment fragment;

    public Violation(int kind, Fragment fragment) {
        super("Fragment strict-mode violation " + kind + " by " + fragment);
        this.fragment = fragment;
    }
}
