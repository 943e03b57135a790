// Stand-in for AndroidX ActivityResultLauncher: launch(input) starts
// the request. A fragment's launcher registers with its activity's registry when first used.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

public final class ActivityResultLauncher<I> {
    final ActivityResultContract contract;
    final ActivityResultCallback callback;
    private final String key;
    private final Fragment fragment;
    private ActivityResultRegistry registry;

    ActivityResultLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract, ActivityResultCallback callback) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
        this.fragment = null;
    }

    public ActivityResultLauncher(Fragment fragment, String key, ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(I input) {
        // This stub registers lazily on first launch; AndroidX registers fragment launchers at
        // attach and throws if launched earlier.
        if (registry == null) {
            registry = fragment.requireActivity().D;
            registry.register(key, this);
        }
        registry.launch(this, input);
    }
}
