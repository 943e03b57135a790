// Stand-in for the Firebase RemoteConfigComponent: hands out the default FirebaseRemoteConfig (getDefault()).
package com.google.firebase.remoteconfig;

public final class RemoteConfigComponent {
    public static final RemoteConfigComponent INSTANCE = new RemoteConfigComponent();
    private FirebaseRemoteConfig client;

    private RemoteConfigComponent() {
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (client == null) {
            client = new FirebaseRemoteConfig();
        }
        return client;
    }
}
