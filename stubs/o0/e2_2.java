// Stand-in for AndroidX WindowInsetsCompat (renamed): wraps the platform insets.
package o0;

import android.view.WindowInsets;

public class e2_2 {
    public final WindowInsets insets;

    public e2_2(WindowInsets insets) {
        this.insets = insets;
    }
}
