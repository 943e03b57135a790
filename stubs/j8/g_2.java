// Stand-in for FirebaseApp: the default app of this process, holding the application context (field a); a() is the "not deleted" check.
package j8;

import android.content.Context;

public final class g_2 {
    private static g_2 instance;

    public final Context a;

    private g_2(Context context) {
        this.a = context;
    }

    /** getInstance(): the default app, with the running application as its context (null if none). */
    public static synchronized g_2 c() {
        // Made on first use; FirebaseApp.getInstance() throws instead when the default app was
        // never initialized.
        if (instance == null) {
            instance = new g_2(currentApplication());
        }
        return instance;
    }

    public void a() {
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
