/*
 * Preparation callback for SoundService's player, so playback begins only once the source is ready
 * instead of blocking while it loads.
 */
package listener;

import android.media.MediaPlayer;

import com.calvetec.charge.sound.alert.service.SoundService;

/**
 * Starts the prepared alert sound.
 */
public final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {

    public final SoundService service;

    public SoundPreparedListener(SoundService service) {
        this.service = service;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
