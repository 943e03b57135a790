/*
 * Starts video playback once a MediaPlayer is prepared, for one of three owners chosen by the
 * action code. Code 0 is an AnimationPreviewActivity, code 1 a LockScreenActivity, and any other
 * code a BatteryService. The context field is cast to that owner's type, so the code and the
 * object passed to the constructor must agree.
 */
package app.coroutines;

import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.widget.VideoView;

import com.calvetec.charge.sound.alert.activities.AnimationPreviewActivity;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;
import com.calvetec.charge.sound.alert.service.BatteryService;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int action;

    public final ContextWrapper context;

    public MediaPreparedListener(ContextWrapper contextWrapper, int action) {
        this.action = action;
        this.context = contextWrapper;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int action = this.action;
        ContextWrapper contextWrapper = this.context;
        switch (action) {
            case 0:
                AnimationPreviewActivity animationPreviewActivity = (AnimationPreviewActivity) contextWrapper;
                Intrinsics.checkNotNullParameter(animationPreviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(mediaPlayer, "mp");
                VideoView videoView = animationPreviewActivity.videoView;
                Intrinsics.checkNotNull(videoView);
                videoView.start();
                // The prepared player is stored on the activity after looping is enabled, so the
                // activity holds a reference to the same looping player.
                animationPreviewActivity.refreshState();
                mediaPlayer.setLooping(true);
                animationPreviewActivity.mediaPlayer = mediaPlayer;
                return;
            case 1:
                LockScreenActivity lockScreenActivity = (LockScreenActivity) contextWrapper;
                ((VideoView) lockScreenActivity.lazyView5.getValue()).start();
                // Only an unsetValue of -1 makes the lock-screen video loop; any other value plays
                // it once.
                if (lockScreenActivity.unsetValue == -1) {
                    mediaPlayer.setLooping(true);
                    return;
                }
                return;
            default:
                BatteryService batteryService = (BatteryService) contextWrapper;
                Intrinsics.checkNotNullParameter(batteryService, "this$0");
                Intrinsics.checkNotNullParameter(mediaPlayer, "m");
                // A volume of 0 on both channels mutes the overlay video; it loops only when the
                // service's mode is -1.
                mediaPlayer.setVolume(0.0f, 0.0f);
                VideoView videoView2 = batteryService.overlayView;
                Intrinsics.checkNotNull(videoView2);
                videoView2.start();
                if (batteryService.mode == -1) {
                    mediaPlayer.setLooping(true);
                    return;
                }
                return;
        }
    }
}
