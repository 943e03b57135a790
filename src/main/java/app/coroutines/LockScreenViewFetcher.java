/*
 * Zero-argument function that looks up one LockScreenActivity view per action code: 0 is imgClick,
 * 1 imgAnim, 2 layoutBattery, 3 layoutVideo, 4 animationView, and any other code videoView. Each
 * call runs findViewById again, so it returns null until a layout containing that id has been set
 * on the activity.
 */
package app.coroutines;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Represents a view fetcher for LockScreenActivity.
 */
public final class LockScreenViewFetcher extends Lambda<Object> implements Function0<Object> {
    public final int action;

    public final LockScreenActivity activity;

    public LockScreenViewFetcher(LockScreenActivity lockScreenActivity, int action) {
        // Arity 0 matches Function0, whose invoke() takes no arguments.
        super(0);
        this.action = action;
        this.activity = lockScreenActivity;
    }

    /**
     * @return Any
     */
    @Override
    public final Object invoke() {
        int action = this.action;
        LockScreenActivity lockScreenActivity = this.activity;
        switch (action) {
            case 0:
                // Each cast only checks the type of the view that was found; the result leaves as
                // Object, so callers must cast again.
                return (ImageView) lockScreenActivity.findViewById(R.id.imgClick);
            case 1:
                return (ImageView) lockScreenActivity.findViewById(R.id.imgAnim);
            case 2:
                return (LinearLayout) lockScreenActivity.findViewById(R.id.layoutBattery);
            case 3:
                return (RelativeLayout) lockScreenActivity.findViewById(R.id.layoutVideo);
            case 4:
                return (LottieAnimationView) lockScreenActivity.findViewById(R.id.animationView);
            default:
                return (VideoView) lockScreenActivity.findViewById(R.id.videoView);
        }
    }
}
