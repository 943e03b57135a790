// Stand-in for AndroidX FragmentStrictMode (shrinker name c_2): the policy is LAX (detects nothing),
// so violations are only logged when verbose FragmentManager logging is on.
package e1;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.Collections;

public final class c_2 {
    private static final b_2 LAX = new b_2(Collections.<a_2>emptySet());

    private c_2() {
    }

    /** The policy in force for the fragment. */
    public static b_2 a(Fragment fragment) {
        return LAX;
    }

    /** Handles a violation the policy detects; the LAX policy has no penalty. */
    public static void b(b_2 policy, e_2 violation) {
    }

    /** Logs the violation. */
    public static void c(e_2 violation) {
        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.fragment.getClass().getName(), violation);
        }
    }

    /** Whether the policy handles this violation type for the fragment class. */
    public static boolean e(b_2 policy, Class<?> fragmentClass, Class<?> violationClass) {
        return false;
    }
}
