/*
 * Turns battery broadcasts into one-shot alerts and a lock-screen launch. From the battery extras
 * it works out the charge percentage and whether the device is charging and plugged in, then
 * compares these with thresholds in the "preferences" file. Stored "fired" flags let each alert
 * show once until the charging or plugged state changes. A chosen alert goes to AlertHelper, and a
 * level alert also gets a repeat alarm three minutes later. While "anim_service_status" is on,
 * power connection opens LockScreenActivity and battery changes update its percentage text.
 */
package app.battery.receiver

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Context.KEYGUARD_SERVICE
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.BatteryManager
import android.os.SystemClock
import android.preference.PreferenceManager
import android.widget.TextView
import app.coroutine.IdentityHelper
import app.consent.TimeUtils
import com.calvetec.charge.sound.alert.MyApplication
import com.calvetec.charge.sound.alert.activities.LockScreenActivity
import com.calvetec.charge.sound.alert.receiver.AlarmReceiver
import com.calvetec.charge.sound.alert.service.BatteryService
import com.google.android.gms.internal.ads.OverlayBannerHelper
import com.google.android.gms.internal.ads.QuietTimeExifHelper
import app.alert.AlertHelper

/**
 * These fields last only as long as this receiver instance; the state that must carry over between
 * broadcasts is kept in the "preferences" file.
 */
class BatteryReceiver : BroadcastReceiver() {

    var lastStatus = 0
    var locked = false
    var lastPlugged = 0
    /**
     * Holds the SystemClock.elapsedRealtime value of the last lock-screen launch and is compared
     * against the 2000 ms gap.
     */
    var lastLockTime: Long = 0

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without extras carries no battery data, so no alert is chosen for it; the
        // power connect and disconnect branches below still run.
        intent.extras?.let { extras ->
        val level = extras.getInt("level", -1)
        val scale = extras.getInt("scale", -1)
        val status = extras.getInt("status", -1)
        // A full battery counts as charging, so the charging-level alert can fire at 100% and the
        // discharging alert cannot.
        val isCharging =
            (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL)
        val plugged = extras.getInt("plugged", -1)
        // Any other plugged value, such as 0 on battery or the -1 default, counts as unplugged.
        val isPlugged =
            (plugged == BatteryManager.BATTERY_PLUGGED_AC ||
                    plugged == BatteryManager.BATTERY_PLUGGED_USB ||
                    plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS)
        var percentage: Float = level.toFloat() / scale.toFloat() * 100
        try {
            percentage = Math.round(percentage).toFloat()
        } catch (ignored: java.lang.Exception) {
        }
        // The comparisons are inclusive, so with the default of 20, a discharging battery at
        // exactly 20% already reaches the discharging threshold.
        val chargingLevelReached =
            (percentage >= context.getSharedPreferences(
                "preferences",
                MODE_PRIVATE
            ).getInt("charging_level_value", 100) && isCharging)
        val dischargingLevelReached =
            (percentage <= context.getSharedPreferences(
                "preferences",
                MODE_PRIVATE
            ).getInt("discharging_level_value", 20) && !isCharging)
        var reset = false

        try {
            run saveState@{
                val storedStatus =
                    context.getSharedPreferences("preferences", MODE_PRIVATE)
                        .getInt("battery_last_status", 0)
                lastStatus = if (isCharging) 1 else 0
                // When the charging state flips, both level flags are cleared so each level alert
                // can fire again in the new state.
                if (lastStatus != storedStatus) {
                    IdentityHelper.saveInt(0, context, "charging_level_fired")
                    IdentityHelper.saveInt(0, context, "discharging_level_fired")
                }
                IdentityHelper.saveInt(lastStatus, context, "battery_last_status")
                val storedPlugged =
                    context.getSharedPreferences("preferences", MODE_PRIVATE)
                        .getInt("battery_last_plugged", 0)
                lastPlugged = if (isPlugged) 1 else 0
                if (lastPlugged != storedPlugged && storedPlugged != -1) {
                    try {
                        IdentityHelper.saveInt(0, context, "plugged_fired")
                        IdentityHelper.saveInt(0, context, "unplugged_fired")
                        reset = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        reset = true
                        // The plugged state is left unsaved when the reset fails
                        return@saveState
                    }
                }
                IdentityHelper.saveInt(lastPlugged, context, "battery_last_plugged")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If any step of the state save throws, no clearing is done for this broadcast.
            reset = false
        }

        val pultud = QuietTimeExifHelper.isQuietTime(context)

        var notificationType: String? = null
        try {
            val pluggedEnabled =
                context.getSharedPreferences("preferences", MODE_PRIVATE)
                    .getBoolean("plugged_enabled", true)
            val pluggedFired =
                context.getSharedPreferences("preferences", MODE_PRIVATE)
                    .getInt("plugged_fired", 0)

            val unPluggedEnabled =
                context.getSharedPreferences("preferences", MODE_PRIVATE)
                    .getBoolean("unplugged_enabled", true)
            val unPluggedFired =
                context.getSharedPreferences("preferences", MODE_PRIVATE)
                    .getInt("unplugged_fired", 0)

            val chargingLevelEnabled =
                context.getSharedPreferences("preferences", MODE_PRIVATE)
                    .getBoolean("charging_level_enabled", true)
            val chargingLevelFired =
                context.getSharedPreferences("preferences", MODE_PRIVATE)
                    .getInt("charging_level_fired", 0)

            val dischargingLevelEnabled =
                context.getSharedPreferences("preferences", MODE_PRIVATE).getBoolean(
                    "discharging_level_enabled",
                    true
                )
            val dischargingLevelFired = context.getSharedPreferences("preferences", MODE_PRIVATE)
                .getInt("discharging_level_fired", 0)

            // At most one alert is chosen per broadcast, in the order plugged, unplugged, charging
            // level, discharging level. Its flag is set before display, so during quiet time a
            // plug alert is still marked fired although it is then cleared.
            if (pluggedEnabled && isPlugged && pluggedFired == 0) {
                IdentityHelper.saveInt(1, context, "plugged_fired")
                notificationType = "plugged"
            } else if (unPluggedEnabled && !isPlugged && unPluggedFired == 0) {
                IdentityHelper.saveInt(1, context, "unplugged_fired")
                notificationType = "unplugged"
            } else if (!pultud) {
                if (chargingLevelEnabled && chargingLevelReached && chargingLevelFired == 0) {
                    IdentityHelper.saveInt(1, context, "charging_level_fired")
                    notificationType = "charging_level"
                } else if (dischargingLevelEnabled && dischargingLevelReached && dischargingLevelFired == 0) {
                    IdentityHelper.saveInt(1, context, "discharging_level_fired")
                    notificationType = "discharging_level"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (pultud) {
            AlertHelper.clearAlert(context)
        } else if (notificationType != null) {
            // The pending alarm is cancelled before each newly chosen alert is shown.
            AlarmReceiver.cancelAlarm(context, 2, 2)

            AlertHelper.showAlert(context, notificationType)
            try {
                val specialAlarmEnabled =
                    context.getSharedPreferences("preferences", MODE_PRIVATE)
                        .getBoolean("task_repeater_enabled", true)
                if (specialAlarmEnabled &&
                    (
                            notificationType.equals(
                                "charging_level"
                            ) || notificationType.equals("discharging_level")
                            )
                ) {
                    // 3 * 60 * 1000 is 180000 ms. Only level alerts get this repeat, and only
                    // while "task_repeater_enabled" is on, which is the default.
                    val alarmTime = TimeUtils.now() + 3 * 60 * 1000L
                    AlarmReceiver.scheduleAlarm(alarmTime, context, notificationType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (reset) {
            AlertHelper.clearAlert(context)
        }
        }

        // This branch and the ones below run even when the broadcast had no extras.
        if (intent.action == "android.intent.action.ACTION_POWER_CONNECTED") {
            val current = SystemClock.elapsedRealtime()
            // elapsedRealtime ignores wall-clock changes, so a power-connected broadcast within
            // 2000 ms of the last launch does nothing.
            if (context.getSharedPreferences("preferences", MODE_PRIVATE)
                    .getBoolean("anim_service_status", false) && current - lastLockTime >= 2000L
            ) {
                lastLockTime = SystemClock.elapsedRealtime()
                // isLock is read from the default shared preferences, not the "preferences" file
                // used elsewhere.
                locked = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                    "isLock",
                    false
                )
                val overlayShown = BatteryService.overlayShown
                OverlayBannerHelper.removeOverlay()
                val intent: Intent
                // When isLock is set, the lock screen opens only while the keyguard is showing.
                // Otherwise the method returns, but the launch time has already been updated and
                // the overlay removed.
                if (!locked) {
                    intent = Intent(context, LockScreenActivity::class.java)
                } else {
                    val kgm = context.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
                    if (kgm.inKeyguardRestrictedInputMode()) {
                        intent = Intent(context, LockScreenActivity::class.java)
                    } else {
                        return
                    }
                }
                // NEW_TASK is required because a receiver's Context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                MyApplication.appOpenAdBlocked = true
            }
        } else if (intent.action == "android.intent.action.ACTION_POWER_DISCONNECTED") {
            if (context.getSharedPreferences("preferences", MODE_PRIVATE).getBoolean(
                    "anim_service_status",
                    false
                )
            ) {
                val overlayShown = BatteryService.overlayShown
                OverlayBannerHelper.removeOverlay()
            }
        } else if (intent.action == "android.intent.action.BATTERY_CHANGED" &&
            context.getSharedPreferences("preferences", MODE_PRIVATE).getBoolean(
                "anim_service_status",
                false
            )
        ) {
            // This percentage is truncated rather than rounded: level 2 with scale 3 gives 66.67,
            // which is shown as "66%".
            val percent = (intent.getIntExtra("level", -1) * 100).toFloat() / intent.getIntExtra(
                "scale",
                -1
            ).toFloat()
            // The view is a static on LockScreenActivity; when it is null, the update is skipped.
            val percentageView: TextView? = LockScreenActivity.percentageView
            if (percentageView != null) {
                percentageView.text = "${percent.toInt()}%"
            }
        }
    }
}
