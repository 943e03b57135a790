/*
 * Central entry point for starting the battery service and silencing alerts. The start call is
 * chosen by platform level, so every caller gets the same behaviour.
 */
package control;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calvetec.charge.sound.alert.receiver.AlarmReceiver;
import com.calvetec.charge.sound.alert.service.BatteryService;
import com.calvetec.charge.sound.alert.service.SoundService;
import com.calvetec.charge.sound.alert.service.TTSService;

import notify.NotifyHelper;

/**
 * Starts the main battery service and stops the alert that is playing. BootReceiver, the watchdog
 * alarm, the alerts screen and the animations screen all start the service through here.
 */
public final class ServiceControl {

    private ServiceControl() {
    }

    /**
     * Starts BatteryService as a foreground service (a plain start before Android O). The service
     * posts its own notification in onCreate. Callers that must not start it twice check
     * BatteryService.alarmScheduled themselves, as the animations screen does.
     */
    public static void startMainService(Context context) {
        startForeground(context, new Intent(context, BatteryService.class));
    }

    /**
     * Starts the service the intent names as a foreground service (a plain start before Android
     * O); the alert services are started the same way.
     */
    public static void startForeground(Context context, Intent intent) {
        // Android O and later refuse background starts of ordinary services, hence the foreground
        // variant there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Stops the sound and speech services and the repeating level alert.
     */
    public static void stopAlerts(Context context) {
        // The default sound plays apart from the two services, so it is cut first; this also
        // raises the alert generation, so its pending watcher does nothing.
        NotifyHelper.stopFallback();
        context.stopService(new Intent(context, SoundService.class));
        context.stopService(new Intent(context, TTSService.class));
        // Cancelling the alarm as well keeps the repeating alert from firing again after the
        // current one is silenced.
        AlarmReceiver.cancelAlarm(context, 2, 2);
    }
}
