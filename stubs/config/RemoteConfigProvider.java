// Stand-in for the Firebase Remote Config component: hands out the default Remote Config client.
package config;

public final class RemoteConfigProvider {
    public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();
    private RemoteConfigClient client;

    private RemoteConfigProvider() {
    }

    public synchronized RemoteConfigClient getDefault() {
        if (client == null) {
            client = new RemoteConfigClient();
        }
        return client;
    }
}
