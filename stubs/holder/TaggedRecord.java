// Stand-in for two R8-merged library records (kind given at construction): the UMP consent request's
// screen info (kind 9: width and height in dp, density, display-cutout rects) and the AndroidX
// fragment store of a FragmentManager (the added fragments, found by their who).
package holder;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class TaggedRecord {
    public int width;
    public int height;
    public double density;
    public List cutouts;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public TaggedRecord(int kind) {
    }

    public Fragment findFragment(String who) {
        for (Fragment fragment : fragments) {
            if (fragment.who.equals(who)) {
                return fragment;
            }
        }
        return null;
    }
}
