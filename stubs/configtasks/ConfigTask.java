// Stand-in for the Firebase Remote Config job that applies new settings to the client.
package configtasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public final class ConfigTask implements Callable<Void> {
    public final FirebaseRemoteConfig client;
    public final FirebaseRemoteConfigSettings.Builder settings;

    public ConfigTask(FirebaseRemoteConfig client, int kind, FirebaseRemoteConfigSettings.Builder settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.settings = settings;
        return null;
    }
}
