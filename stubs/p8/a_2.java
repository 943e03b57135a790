// Stand-in for the analytics instance cache: the shared FirebaseAnalytics (a) and the lock it is made under (b).
package p8;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
