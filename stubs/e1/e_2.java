// Stand-in for AndroidX fragment strict-mode Violation (shrinker name e_2): kind 1 is the use of a
// retained instance by the fragment.
package e1;

import androidx.fragment.app.Fragment;

public final class e_2 extends RuntimeException {
    public final Fragment fragment;

    public e_2(int kind, Fragment fragment) {
        super("Fragment strict-mode violation " + kind + " by " + fragment);
        this.fragment = fragment;
    }
}
