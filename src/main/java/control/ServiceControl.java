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
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BatteryService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            // A start refused by the system (for example from the background) is only logged;
            // the watchdog alarm tries again later.
            e.printStackTrace();
        }
    }

    /**
     * Stops the sound and speech services and the repeating level alert.
     */
    public static void stopAlerts(Context context) {
        NotifyHelper.stopFallback();
        try {
            context.stopService(new Intent(context, SoundService.class));
            context.stopService(new Intent(context, TTSService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlarmReceiver.cancelAlarm(context, 2, 2);
    }
}
