// Stand-in for Firebase Analytics' measurement utilities (permissions, manifest checks, app-id comparison).
package app.measurement.task;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.x0_2;

/**
 * Debug-app, permission and app-id checks are real, context and logger come from host cast to
 * MeasurementHost, and other methods return false, zero or nothing.
 */
public class MeasurementUtils {
    public boolean initialized;
    public Object host;

    public void onInitialize() {
    }

    public void checkOnWorkerThread() {
    }

    public boolean isDebugApp(String appPackage, String debugAppName) {
        return appPackage != null && appPackage.equals(debugAppName);
    }

    public long getTriggerApiLevel() {
        return 0L;
    }

    public Context getContext() {
        return ((MeasurementHost) host).context;
    }

    public Logger getLogger() {
        return ((MeasurementHost) host).logger;
    }

    public boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void sendLong(x0_2 callback, long value) {
    }

    public int getServiceVersion() {
        return 0;
    }

    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return !TextUtils.equals(gmpAppId, storedGmpAppId) || !TextUtils.equals(admobAppId, storedAdmobAppId);
    }
}
