// Stand-in for Firebase Analytics' log-event task: logging records nothing.
package j;

import android.os.Bundle;

public class g_2 implements Runnable {
    public g_2(Object listener, String appId, String name, Bundle params, int kind) {
    }

    /**
     * Does nothing; the real task logs the event.
     */
    @Override
    public void run() {
    }
}
