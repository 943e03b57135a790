// Stand-in for AndroidX WorkManager's Logger: debug lines go to android.util.Log.
package logging;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logged; WorkManager's default logging level drops debug lines.
        Log.d(tag, message);
    }
}
