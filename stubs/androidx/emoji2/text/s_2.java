// Stand-in for the Firebase measurement string preference: h() reads it, i(value) writes it (null removes it).
package androidx.emoji2.text;

import android.content.SharedPreferences;

public final class s_2 {
    private SharedPreferences prefs;
    private String key;

    public String h() {
        return prefs.getString(key, null);
    }

    public void i(Object value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value.toString()).apply();
        }
    }
}
