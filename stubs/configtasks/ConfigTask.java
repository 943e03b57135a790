// Stand-in for the Firebase Remote Config job that applies new settings to the client.
package configtasks;

import androidx.emoji2.text.w_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ConfigTask implements Callable<Void> {
    public final FirebaseRemoteConfig client;
    public final w_2 settings;

    public ConfigTask(FirebaseRemoteConfig client, int kind, w_2 settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.settings = settings;
        return null;
    }
}
