// Stand-in for Firebase Messaging's SharedPreferencesQueue: a deque saved to one preference key, joined by a separator.
package prefs;

import java.util.ArrayDeque;

public class PreferenceQueue {
    public final Object queue = new ArrayDeque<String>();
    public Object preferences;
    public Object key;
    public Object separator;
}
