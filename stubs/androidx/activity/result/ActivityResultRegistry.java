// Stand-in for AndroidX ActivityResultRegistry: gives each launcher key a request code, starts the
// request through the activity and hands the activity's answer to the launcher's callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public final class ActivityResultRegistry {
    private final Activity activity;
    private final HashMap<String, Integer> codes = new HashMap<>();
    private final HashMap<Integer, ActivityResultLauncher> launchers = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * The owner is ignored here; AndroidX binds the callback to its lifecycle.
     */
    public ActivityResultLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, key, contract, callback);
        register(key, launcher);
        return launcher;
    }

    void register(String key, ActivityResultLauncher launcher) {
        Integer code = codes.get(key);
        if (code == null) {
            // Codes count up from 0xA000 in order of first registration; AndroidX draws random
            // codes at or above 0x10000.
            code = 0xA000 + codes.size();
            codes.put(key, code);
        }
        launchers.put(code, launcher);
    }

    void launch(ActivityResultLauncher launcher, Object input) {
        for (java.util.Map.Entry<Integer, ActivityResultLauncher> entry : launchers.entrySet()) {
            if (entry.getValue() == launcher) {
                launcher.contract.start(activity, input, entry.getKey());
                return;
            }
        }
    }

    /** Delivers a result; false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher == null) {
            return false;
        }
        launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
