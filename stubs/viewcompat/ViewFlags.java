// Stand-in for AndroidX core ViewCompat.getFitsSystemWindows.
package viewcompat;

import android.view.View;

public final class ViewFlags {
    private ViewFlags() {
    }

    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
