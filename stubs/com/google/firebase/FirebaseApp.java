// Stand-in for FirebaseApp, for its component lookup (getInstance().get(Class)): only the Remote Config component exists. (j8/g_2 stands for the same class where the app reads its context.)
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        // Always returns the instance, whereas Firebase throws when the default app has not been
        // initialized.
        return INSTANCE;
    }

    public Object get(Class type) {
        if (type == RemoteConfigComponent.class) {
            return RemoteConfigComponent.INSTANCE;
        }
        throw new IllegalStateException("No Firebase component for " + type.getName());
    }
}
