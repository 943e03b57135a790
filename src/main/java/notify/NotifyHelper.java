/*
 * Turns an alert mode into a request to one of the two alert services, reading the mode's settings
 * from shared preferences and passing them on as intent extras. The default-sound fallback is
 * shared static state: one ringtone slot and a generation counter. Every new alert or stop raises
 * the counter, so delayed watchers of an earlier fallback give up. The services call back here
 * when their own sound or speech fails, and the fallback stops that service once the ringtone
 * ends.
 */
package notify;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.calvetec.charge.sound.alert.service.SoundService;
import com.calvetec.charge.sound.alert.service.TTSService;

import control.ServiceControl;

/**
 * Plays the alert of one mode through SoundService or TTSService, and the default sound when the
 * chosen sound or speech cannot be used. The per-mode settings are the keys "<mode>_enabled",
 * "<mode>_type" ("ringtone", "media" or "tts"), "<mode>_media" and "<mode>_text" of the
 * "preferences" file, the same keys the alerts screen writes.
 */
public final class NotifyHelper {

    /** The default sound playing in place of the chosen one, or null. */
    public static Ringtone fallbackRingtone;
    /** Raised on every new alert, so the watcher of an older fallback leaves the new one alone. */
    public static int alertGeneration;

    private NotifyHelper() {
    }

    /**
     * Plays the alert configured for the mode. A mode switched off since it fired, or the alert
     * service switched off ("service_status") while the service runs for the animation, plays
     * nothing, and with "ignore_audio_profile" off a silent or vibrating ringer keeps the alert quiet.
     */
    public static void notifyMode(Context context, String mode) {
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Both flags default to true, so a mode with no saved settings still alerts.
        if (!preferences.getBoolean("service_status", true) || !preferences.getBoolean(mode + "_enabled", true)) {
            return;
        }
        // Respecting the ringer is opt-in: the default true skips the check.
        if (!preferences.getBoolean("ignore_audio_profile", true)) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                return;
            }
        }
        // Any default sound still playing from an earlier alert is cut before the new one starts.
        stopFallback();

        String type = preferences.getString(mode + "_type", "ringtone");
        long id = System.currentTimeMillis();
        Intent intent;
        if ("tts".equals(type)) {
            intent = new Intent(context, TTSService.class);
            // An empty or missing text is still sent; TTSService then uses the default sound.
            intent.putExtra("TEXT", preferences.getString(mode + "_text", ""));
        } else {
            String media = preferences.getString(mode + "_media", "");
            // A picked file counts only as a content Uri, as on the alerts screen; anything else
            // leaves the path empty and the default sound plays.
            if ("media".equals(type) && (media == null || !media.startsWith("content"))) {
                media = "";
            }
            intent = new Intent(context, SoundService.class);
            intent.putExtra("TYPE", type);
            intent.putExtra("PATH", media);
        }
        intent.putExtra("ID", id);
        ServiceControl.startForeground(context, intent);
    }

    /** Default sound for SoundService when its path is empty or cannot be played. */
    public static void playSoundFallback(Context context) {
        playFallback(context, SoundService.class);
    }

    /** Default sound for TTSService when the engine fails or the text is empty. */
    public static void speakFallback(Context context) {
        playFallback(context, TTSService.class);
    }

    /** (Re)starts the main battery service. */
    public static void restartService(Context context) {
        ServiceControl.startMainService(context);
    }

    /** Stops the default sound, if one is playing. */
    public static void stopFallback() {
        // Raising the generation first invalidates the watcher of the current fallback, so that
        // watcher will neither poll again nor stop its service.
        alertGeneration++;
        Ringtone ringtone = fallbackRingtone;
        fallbackRingtone = null;
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    /**
     * Plays the default notification sound and stops the service that asked for it once the
     * sound has ended.
     */
    private static void playFallback(Context context, Class<?> service) {
        // The application context is kept because the delayed watcher may outlive the service that
        // asked for the sound.
        final Context appContext = context.getApplicationContext();
        stopFallback();
        // Read after stopFallback's increment, so this watcher owns the new generation until
        // another alert arrives.
        final int generation = alertGeneration;
        final Handler handler = new Handler(Looper.getMainLooper());
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(appContext, uri);
        // With no ringtone available nothing plays, and the watcher stops the service at its first
        // check.
        if (ringtone != null) {
            ringtone.play();
            fallbackRingtone = ringtone;
        }
        // The first check comes after one second, then one every 500 ms while the ringtone plays;
        // e.g. a 2.2 s sound is found finished at the 2.5 s check.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A newer alert or stop has taken over, so the service is left to it.
                if (generation != alertGeneration) {
                    return;
                }
                Ringtone ringtone = fallbackRingtone;
                if (ringtone != null && ringtone.isPlaying()) {
                    handler.postDelayed(this, 500L);
                    return;
                }
                fallbackRingtone = null;
                appContext.stopService(new Intent(appContext, service));
            }
        }, 1000L);
    }
}
