// Stand-in for play-services InstantApps checker: this app is never an instant app.
package app.platform;

import android.content.Context;

public class AppEnvironment {
    public static AppEnvironment from(Context context) {
        return new AppEnvironment();
    }

    public boolean isInstantApp() {
        return false;
    }
}
