// Stand-in for the UMP SDK's device id source: a random id kept in the stand-in's own preferences.
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceIdSource {
    private final Context context;

    public DeviceIdSource(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getId() {
        SharedPreferences prefs = context.getSharedPreferences("ump_consent_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
