// Stand-in for AndroidX FragmentStrictMode.Policy (shrinker name b_2): the flags it detects (a).
package e1;

import java.util.Set;

public final class b_2 {
    public final Set<a_2> a;

    public b_2(Set<a_2> flags) {
        this.a = flags;
    }
}
