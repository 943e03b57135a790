// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo: which fragment (v,
// its who) asked for an activity result under which request code (w).
package androidx.fragment.app;

public final class i0_2 {
    public final String v;
    public final int w;

    public i0_2(String who, int requestCode) {
        this.v = who;
        this.w = requestCode;
    }
}
