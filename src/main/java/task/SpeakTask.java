/*
 * Runs one spoken alert: reads TTSService's shared engine, marks speech as running, speaks the
 * text on the music stream and hands over to NotifyHelper.speakFallback when speak does not report
 * success.
 */
package task;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.calvetec.charge.sound.alert.service.TTSService;

import notify.NotifyHelper;

/**
 * Speaks the alert text on TTSService's engine, posted a second after the volume was set. Kind 12
 * is the only kind TTSService posts.
 */
public final class SpeakTask implements Runnable {

    public final TTSService service;
    public final int kind;
    public final String text;

    public SpeakTask(TTSService service, int kind, String text) {
        this.service = service;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void run() {
        // The engine is read from a static field when the task runs, not when it is built, so a
        // task that runs while the field is null does nothing and leaves ttsRunning untouched.
        TextToSpeech textToSpeech = TTSService.textToSpeech;
        if (textToSpeech == null) {
            return;
        }
        // From here the engine and the volume belong to this alert, so onDestroy must undo them.
        TTSService.ttsRunning = true;
        Bundle params = new Bundle();
        params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, android.media.AudioManager.STREAM_MUSIC);
        // QUEUE_FLUSH drops anything still queued on the engine; the utterance id is "alert_"
        // followed by TTSService.currentId.
        int result = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params, "alert_" + TTSService.currentId);
        if (result != TextToSpeech.SUCCESS) {
            // Any code other than SUCCESS takes this path, so on that path the text is never
            // spoken by this engine.
            NotifyHelper.speakFallback(service);
        }
    }
}
