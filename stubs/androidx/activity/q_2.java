// Stand-in for an AndroidX activity task posted through androidx.activity.PostedTask case 2
//: b() runs its action.
package androidx.activity;

public final class q_2 {
    private Runnable action;

    public void b() {
        action.run();
    }
}
