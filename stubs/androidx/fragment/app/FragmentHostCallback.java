// Stand-in for AndroidX FragmentHostCallback: the activity's side of its
// fragments, holding the fragment manager C.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentManager C;

    public FragmentHostCallback(FragmentActivity activity) {
        this.C = new FragmentManager(activity);
    }
}
