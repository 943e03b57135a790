// Stand-in for the Firebase Remote Config job that tells one usage listener about a value read from the activated config.
package androidx.emoji2.text;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class n_2 implements Runnable {
    public final BiConsumer listener;
    public final String key;
    public final ConfigContainer snapshot;

    public n_2(BiConsumer listener, String key, ConfigContainer snapshot, int kind) {
        this.listener = listener;
        this.key = key;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        listener.accept(key, snapshot);
    }
}
