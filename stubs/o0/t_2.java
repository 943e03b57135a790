// Stand-in for AndroidX OnApplyWindowInsetsListener.
package o0;

import android.view.View;

public interface t_2 {
    e2_2 h(View view, e2_2 insets);
}
