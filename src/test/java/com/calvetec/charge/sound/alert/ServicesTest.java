/*
 * Tests BatteryService, BatteryReceiver's alert rules, the quiet-time check, and the SoundService
 * and TTSService players. Most tests build battery-change intents with battery and pass them
 * straight to one BatteryReceiver's onReceive. They then read which service started next and the
 * markers the receiver keeps in the "preferences" file, such as the *_fired counters. setUp resets
 * static fields of the services and AlarmReceiver, since statics persist across tests in one JVM.
 * Alarms, service starts and playback are observed through Robolectric shadows, not run for real.
 */
package com.calvetec.charge.sound.alert;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.calvetec.charge.sound.alert.activities.LockScreenActivity;
import com.calvetec.charge.sound.alert.receiver.AlarmReceiver;
import com.calvetec.charge.sound.alert.service.*;
import com.google.android.gms.internal.ads.QuietTimeExifHelper;

import app.battery.receiver.BatteryReceiver;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    Application app;
    SharedPreferences p;
    /**
     * One receiver per test instance. The state it relies on between calls lives in the
     * preferences, not in the object.
     */
    BatteryReceiver receiver = new BatteryReceiver();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        p = app.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Static state set by an earlier test would otherwise change what these assertions see.
        BatteryService.overlayLayout = null;
        AlarmReceiver.alarmScheduled = false;
        TTSService.textToSpeech = null;
    }

    /**
     * Status 2 is charging, 3 discharging and 5 full, and plugged 1 is AC with 0 unplugged, as
     * defined in BatteryManager. The level is read against a scale of 100.
     */
    static Intent battery(int level, int status, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("status", status).putExtra("plugged", plugged).putExtra("present", true);
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static void idle(int s) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s)); }

    /** Charging, with the plugged alert already given. */
    SharedPreferences.Editor charging() {
        // The plugged markers are preset to 1, so no plug-in alert fires and the level alert can
        // be tested on its own.
        return p.edit().putInt("battery_last_plugged", 1).putInt("plugged_fired", 1).putInt("battery_last_status", 1);
    }

    ShadowAlarmManager alarms() { return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)); }

    /**
     * Pops the next started service and returns its class name, or null when none is left. Because
     * the service is removed, peek first when its extras are needed.
     */
    String nextService() {
        Intent i = shadowOf(app).getNextStartedService();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void batteryServiceRunsInForegroundWithWatchdogReceiverAndOverlay() {
        // Turning on the animation service and granting the overlay permission, with a sticky 40%
        // charging state, makes the service post foreground notification id 10. It also sets a
        // repeating alarm every 300000 ms (5 min), registers a power-connected receiver and shows
        // the overlay.
        p.edit().putBoolean("anim_service_status", true).commit();
        ShadowSettings.setCanDrawOverlays(true);
        app.sendStickyBroadcast(battery(40, 2, 1));
        ServiceController<BatteryService> c = Robolectric.buildService(BatteryService.class, new Intent()).create().startCommand(0, 1);
        idle();
        assertEquals(10, shadowOf(c.get()).getLastForegroundNotificationId());
        assertEquals(300000L, alarms().getNextScheduledAlarm().interval);
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_POWER_CONNECTED)));
        assertNotNull("charging overlay shown while plugged", BatteryService.overlayLayout);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle();
        assertNull("overlay removed on unplug", BatteryService.overlayLayout);

        idle(3); // past the 2 s connect debounce
        // A reconnect that comes after the debounce opens LockScreenActivity.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        assertEquals(LockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plugAlertsFireOncePerEventThroughSoundService() {
        // With type "media", the plug-in alert starts SoundService and passes the stored URI as
        // PATH.
        p.edit().putString("plugged_media", "content://media/x")
                .putString("plugged_type", "media").commit();
        receiver.onReceive(app, battery(50, 2, 1));
        // Peeked before nextService, which would remove the intent.
        assertEquals("content://media/x", shadowOf(app).peekNextStartedService().getStringExtra("PATH"));
        assertEquals(SoundService.class.getName(), nextService());
        // At 51% and still plugged in, the same plug event gives no second alert.
        receiver.onReceive(app, battery(51, 2, 1));
        assertNull("no second plugged alert for the same event", nextService());
        // unplugging resets the markers: unplugged alerts, and plugging in alerts again
        receiver.onReceive(app, battery(51, 3, 0));
        assertEquals(SoundService.class.getName(), nextService());
        // Cleared so that nothing from the unplug step is left in the queue before the re-plug is
        // checked.
        shadowOf(app).clearStartedServices();
        receiver.onReceive(app, battery(52, 2, 1));
        assertEquals(SoundService.class.getName(), nextService());

        // Alert service off while the service runs for the animation: unplug, plug and level play nothing.
        p.edit().putBoolean("service_status", false).putBoolean("anim_service_status", true)
                .putInt("charging_level_value", 80).commit();
        // With "service_status" false and "anim_service_status" true, unplugging, plugging in and
        // crossing the 80% threshold start no service.
        receiver.onReceive(app, battery(52, 3, 0));
        receiver.onReceive(app, battery(53, 2, 1));
        receiver.onReceive(app, battery(85, 2, 1));
        assertNull(nextService());
    }

    @Test
    public void levelAlertSpeaksAndRepeatsEveryThreeMinutesForHalfAnHour() throws Exception {
        // A "tts" level alert with threshold 80: a charging level of 85 crosses it and starts
        // TTSService with the stored text.
        charging().putString("charging_level_type", "tts").putString("charging_level_text", "Unplug").putInt("charging_level_value", 80).commit();
        receiver.onReceive(app, battery(85, 2, 1));
        assertEquals("Unplug", shadowOf(app).peekNextStartedService().getStringExtra("TEXT"));
        assertEquals(TTSService.class.getName(), nextService());
        // The repeat alarm's interval is 180000 ms, three minutes.
        ShadowAlarmManager.ScheduledAlarm repeat = alarms().getNextScheduledAlarm();
        assertEquals(180000L, repeat.interval);
        repeat.operation.send();   // the alarm goes off: the alert is spoken again
        idle();
        assertEquals(TTSService.class.getName(), nextService());
        assertTrue(AlarmReceiver.alarmScheduled);
        // MODE 2 for "charging_level", with a start time 1800000 ms (30 min) ago, ends the
        // repeats: the flag is cleared and no alarm is left.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("MODE", 2).putExtra("mode", "charging_level")
                .putExtra("SCHEDULING_DATE_START", System.currentTimeMillis() - 1800000L));
        idle();
        assertFalse("stops after 30 minutes", AlarmReceiver.alarmScheduled);
        assertNull(alarms().getNextScheduledAlarm());
    }

    @Test
    public void levelThresholds() {
        // Both thresholds are inclusive. Charging fires at 80 but not at 79, and discharging fires
        // at 20 but not at 21.
        charging().putInt("charging_level_value", 80).putInt("discharging_level_value", 20).commit();
        receiver.onReceive(app, battery(79, 2, 1));
        assertEquals(0, p.getInt("charging_level_fired", 0));
        receiver.onReceive(app, battery(80, 2, 1));
        assertEquals(1, p.getInt("charging_level_fired", 0));
        receiver.onReceive(app, battery(21, 3, 0)); // unplugged: that alert comes first
        assertEquals(0, p.getInt("discharging_level_fired", 0));
        receiver.onReceive(app, battery(20, 3, 0));
        assertEquals(1, p.getInt("discharging_level_fired", 0));
    }

    @Test
    public void quietTime() {
        // The sleep interval bounds are stored as epoch milliseconds.
        long now = System.currentTimeMillis(), min = 60000L;
        // start after end: the interval runs over midnight and still holds now
        p.edit().putBoolean("sleep_interval_enabled", true).putLong("sleep_interval_start", now - 2 * min)
                .putLong("sleep_interval_end", now - 3 * min).commit();
        assertTrue(QuietTimeExifHelper.isQuietTime(app));
        // a quiet level threshold does not fire
        charging().commit();
        // Even a full battery at 100% does not fire the level alert while quiet time holds.
        receiver.onReceive(app, battery(100, 5, 1));
        assertEquals(0, p.getInt("charging_level_fired", 0));
        // An interval that lies wholly in the future is not quiet time.
        p.edit().putLong("sleep_interval_start", now + 3 * min).putLong("sleep_interval_end", now + 4 * min).commit();
        assertFalse(QuietTimeExifHelper.isQuietTime(app));
        // in a call, only with in_call_disabled
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_IN_CALL);
        // Being in a call alone is not quiet time; it becomes quiet only once "in_call_disabled"
        // is true.
        assertFalse(QuietTimeExifHelper.isQuietTime(app));
        p.edit().putBoolean("in_call_disabled", true).commit();
        assertTrue(QuietTimeExifHelper.isQuietTime(app));
    }

    @Test
    public void soundServicePlaysReportsAndRestoresVolume() {
        // Music volume starts at 3. Notification policy access is granted and "max_media_volume"
        // is set, so the service raises the volume to the maximum while it plays.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        p.edit().putBoolean("max_media_volume", true).commit();
        Uri uri = Uri.parse("content://media/external/audio/media/1");
        // Registering a 1000 ms duration for the URI lets the shadow player prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent start = new Intent().putExtra("PATH", uri.toString()).putExtra("ID", 9L);
        ServiceController<SoundService> c = Robolectric.buildService(SoundService.class, start).create();
        // onStartCommand is called directly so its return value can be checked.
        assertEquals("no restart without its intent", Service.START_NOT_STICKY, c.get().onStartCommand(start, 0, 1));
        idle();
        assertTrue(c.get().mediaPlayer.isPlaying());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast reports the request's ID, 9, with STATUS true.
        Intent status = sent.get(sent.size() - 1);
        assertEquals(9L, status.getLongExtra("ID", 0));
        assertTrue(status.getBooleanExtra("STATUS", false));
        // Two seconds is past the 1000 ms sound, so the service has stopped itself. Destroying it
        // gives back the volume of 3 and clears isRunning.
        idle(2);
        assertTrue("stops when the sound has played", shadowOf(c.get()).isStoppedBySelf());
        c.destroy();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(SoundService.isRunning);

        // A sound that can't be read falls back to the default one and still gives the volume back.
        Uri gone = Uri.parse("content://media/external/audio/media/2");
        // An IOException registered for this source makes the chosen sound unreadable. The volume
        // is still raised while playing and given back on destroy.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, gone), new IOException("gone"));
        ServiceController<SoundService> d = Robolectric.buildService(SoundService.class,
                new Intent().putExtra("PATH", gone.toString())).create().startCommand(0, 1);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        d.destroy();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void ttsServiceSpeaksAfterASecondAndStopsWhenDone() {
        // Makes the shadow engine report the default locale as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        Intent start = new Intent().putExtra("TEXT", "Unplug the charger").putExtra("ID", 7L);
        ServiceController<TTSService> c = Robolectric.buildService(TTSService.class, start).create();
        assertEquals("no restart without its intent", Service.START_NOT_STICKY, c.get().onStartCommand(start, 0, 1));
        assertTrue(TTSService.serviceRunning);
        // The service stores its engine in the static textToSpeech. The test reports a successful
        // init itself, and by 2 s later the text has been spoken.
        ShadowTextToSpeech tts = shadowOf(TTSService.textToSpeech);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle(2);
        assertEquals("Unplug the charger", tts.getLastSpokenText());
        // The utterance id is "alert_" followed by the ID extra, 7 here. Its onDone makes the
        // service stop itself, and destroy shuts down the engine and clears both statics.
        tts.getUtteranceProgressListener().onDone("alert_7");
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
        c.destroy();
        assertNull("engine shut down", TTSService.textToSpeech);
        assertFalse(TTSService.serviceRunning);
    }
}
