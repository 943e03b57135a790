// Stand-in for the ads SDK's hashed device id (MD5 of ANDROID_ID, upper-case hex), the form test-device lists use.
package app.consent;

import android.content.Context;
import android.provider.Settings;

import ads2.Hashing;

public final class DeviceHasher {
    private DeviceHasher() {
    }

    public static String hash(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String digest = Hashing.digest(androidId == null ? "" : androidId, "MD5");
        return digest == null ? null : digest.toUpperCase(java.util.Locale.US);
    }
}
