// Stand-in for AndroidX FragmentHostCallback (shrinker name v_2): the activity's side of its fragments,
// holding the fragment manager C.
package androidx.fragment.app;

public final class v_2 {
    public final m0_2 C;

    public v_2(FragmentActivity activity) {
        this.C = new m0_2(activity);
    }
}
