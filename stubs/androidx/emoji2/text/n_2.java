// Stand-in for the Firebase Remote Config job that tells one usage listener about a value read from the activated config (renamed).
package androidx.emoji2.text;

import config.ConfigUsageListener;
import configstore.ConfigSnapshot;

public final class n_2 implements Runnable {
    public final ConfigUsageListener listener;
    public final String key;
    public final ConfigSnapshot snapshot;

    public n_2(ConfigUsageListener listener, String key, ConfigSnapshot snapshot, int kind) {
        this.listener = listener;
        this.key = key;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        listener.onConfigUsed(key, snapshot);
    }
}
