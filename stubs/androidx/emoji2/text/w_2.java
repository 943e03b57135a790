// Stand-in for FirebaseRemoteConfigSettings.Builder (renamed): a = fetch timeout (s), b = minimum fetch interval (s).
package androidx.emoji2.text;

public final class w_2 {
    public long a = 60L;
    public long b = 43200L;

    public w_2() {
    }
}
