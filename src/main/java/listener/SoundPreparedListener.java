package listener;

import android.media.MediaPlayer;

import com.calvetec.charge.sound.alert.service.SoundService;

/**
 * Starts the prepared alert sound. From here on the player holds the stream and the volume may
 * have been changed, so volumeAdjusted tells onDestroy to release and restore.
 */
public final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {

    public final SoundService service;

    public SoundPreparedListener(SoundService service) {
        this.service = service;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SoundService.volumeAdjusted = true;
        mediaPlayer.start();
    }
}
