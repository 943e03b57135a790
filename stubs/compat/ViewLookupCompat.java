// Stand-in for AndroidX core ActivityCompat.requireViewById.
package compat;

import android.app.Activity;

public final class ViewLookupCompat {
    private ViewLookupCompat() {
    }

    public static Object requireViewById(Activity activity, int id) {
        // This calls the API 28 method on every level, while ActivityCompat falls back to
        // findViewById below API 28.
        return activity.requireViewById(id);
    }
}
