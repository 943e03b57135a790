/*
 * Utterance callback for TTSService whose only job is to end the service when speech finishes,
 * whichever way it ends.
 */
package listener;

import android.speech.tts.UtteranceProgressListener;

import com.calvetec.charge.sound.alert.service.TTSService;

/**
 * The alert text has been spoken (or speaking failed): the service stops, and its onDestroy shuts
 * the engine down and restores the volume.
 */
public final class TtsProgressListener extends UtteranceProgressListener {

    public final TTSService service;

    public TtsProgressListener(TTSService service) {
        this.service = service;
    }

    /**
     * Nothing happens at start; the service keeps running until done or error.
     */
    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onDone(String utteranceId) {
        service.stopSelf();
    }

    @Override
    public final void onError(String utteranceId) {
        // Stopping on error too keeps a failed utterance from leaving the foreground service
        // running.
        service.stopSelf();
    }
}
