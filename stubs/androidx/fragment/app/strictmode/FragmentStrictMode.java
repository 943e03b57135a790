// Stand-in for AndroidX FragmentStrictMode:
// the policy is LAX (detects nothing), so violations are only logged when verbose FragmentManager
// logging is on.
package androidx.fragment.app.strictmode;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;

public final class FragmentStrictMode {
    private static final Policy LAX = new Policy(Collections.<Flag>emptySet());

    private FragmentStrictMode() {
    }

    public enum Flag {
        DETECT_RETAIN_INSTANCE_USAGE
    }

    /** The flags it detects. */
    public static final class Policy {
        public final Set<Flag> flags;

        public Policy(Set<Flag> flags) {
            this.flags = flags;
        }
    }

    /** The policy in force for the fragment. */
    public static Policy getNearestPolicy(Fragment fragment) {
        // This stub always returns LAX. AndroidX walks up the fragment's managers for a policy
        // that was set, and falls back to the default policy only when none was.
        return LAX;
    }

    /** Handles a violation the policy detects; the LAX policy has no penalty. */
    public static void handlePolicyViolation(Policy policy, Violation violation) {
    }

    /** Logs the violation. */
    public static void logIfDebuggingEnabled(Violation violation) {
        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.fragment.getClass().getName(), violation);
        }
    }

    /** Whether the policy handles this violation type for the fragment class. */
    public static boolean shouldHandlePolicyViolation(Policy policy, Class<?> fragmentClass, Class<?> violationClass) {
        return false;
    }
}
