// Stand-in for FirebaseApp's component lookup (getInstance().get(Class)): only the Remote Config component exists.
package firebase;

import config.RemoteConfigProvider;

public final class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();

    private AppRegistry() {
    }

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(Class type) {
        if (type == RemoteConfigProvider.class) {
            return RemoteConfigProvider.INSTANCE;
        }
        throw new IllegalStateException("No Firebase component for " + type.getName());
    }
}
