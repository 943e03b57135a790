// Stand-in for an AndroidX activity task posted through androidx.activity.b_2 case 2 (shrinker name
// q_2): b() runs its action.
package androidx.activity;

public final class q_2 {
    private final Runnable action;

    public q_2(Runnable action) {
        this.action = action;
    }

    public void b() {
        action.run();
    }
}
