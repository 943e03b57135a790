/*
 * Completion hook for SoundService's player that ends the service after one playback and leaves
 * all cleanup to the service's own shutdown.
 */
package listener;

import android.media.MediaPlayer;

import com.calvetec.charge.sound.alert.service.SoundService;

/**
 * The alert sound has played once: the service stops, and its onDestroy releases the player,
 * restores the volume and reports STATUS false.
 */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SoundService service;

    public SoundCompletionListener(SoundService service) {
        this.service = service;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The player argument is ignored; stopSelf without a start id stops the service even if
        // later start requests arrived.
        service.stopSelf();
    }
}
