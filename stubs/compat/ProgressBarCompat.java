// Stand-in for AndroidX core's API 24 progress helper: sets the progress with animation.
package compat;

import android.widget.ProgressBar;

public final class ProgressBarCompat {
    private ProgressBarCompat() {
    }

    public static void setProgress(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress, true);
    }
}
