// Stand-in for Firebase Analytics' log-event task (renamed): holds the listener, app id, name and parameters; logging records nothing.
package j;

import android.os.Bundle;

public class g_2 implements Runnable {
    public final Object listener;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final int kind;

    public g_2(Object listener, String appId, String name, Bundle params, int kind) {
        this.listener = listener;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
