/*
 * Foreground service that shows a full-screen charging-animation overlay and keeps a repeating
 * alarm. onCreate promotes the service to the foreground with notification id 10 and stores
 * baseContext in context. onStartCommand dereferences context, so it relies on onCreate having run
 * first. onStartCommand posts PostedTask(8, this) to the main looper and schedules AlarmReceiver
 * every five minutes with MODE 1. showOverlay reads the overlay settings from default shared
 * preferences, builds the window LayoutParams and posts a ShowOverlayTask to the main thread. The
 * companion fields are process-wide and shared across instances. onDestroy uses overlayShown to
 * decide whether to unregister the receiver and cancel the alarm.
 */
package com.calvetec.charge.sound.alert.service

import android.app.AlarmManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.PostedTask
import callbacks.ServiceCallback
import com.calvetec.charge.sound.alert.R
import com.calvetec.charge.sound.alert.receiver.AlarmReceiver
import com.calvetec.charge.sound.alert.view.LockScreenChargingAnimationView
import com.bumptech.glide.AppHelper
import com.google.android.gms.internal.ads.OverlayBannerHelper
import app.battery.receiver.BatteryReceiver
import tasks.ShowOverlayTask
import app.consent.TimeUtils

class BatteryService : Service(), ServiceCallback {

    companion object {
        /**
         * Set to true after the repeating alarm is scheduled, and cleared in every onDestroy.
         */
        @JvmField var alarmScheduled: Boolean = false
        @JvmField var overlayLayout: RelativeLayout? = null
        /**
         * onDestroy runs its receiver and alarm cleanup only while this is true, then resets it.
         */
        @JvmField var overlayShown: Boolean = false
        @JvmField var windowManager: WindowManager? = null
    }

    @JvmField var context: Context? = null
    @JvmField var intentFilter: IntentFilter? = null
    @JvmField val mode: Int = -1
    @JvmField var overlayView: LockScreenChargingAnimationView? = null
    @JvmField var appResources: Resources? = null
    @JvmField var receiver: BatteryReceiver? = null

    /**
     * Collects the overlay settings and passes them, with the prepared LayoutParams, to
     * ShowOverlayTask on the main looper. Any Exception along the way is logged and no overlay is
     * shown.
     */
    fun showOverlay() {
        try {
            context = baseContext

            // baseContext is null before the service is attached, and in that case nothing is
            // done.
            if (context == null) return

            // Falls back to R.raw.anim3 when no animation id has been stored.
            val anim = PreferenceManager.getDefaultSharedPreferences(this).getInt(
                "animationId", R.raw.anim3
            )
            // Skip when the stored animation no longer exists as a resource.
            try {
                // A stored id that no longer exists in this build's resources throws
                // NotFoundException, which aborts the overlay silently.
                resources.getResourceName(anim)
            } catch (unused: Resources.NotFoundException) {
                return
            } catch (unused2: IllegalStateException) {
                return
            }
            val boolean =
                PreferenceManager.getDefaultSharedPreferences(context!!).getBoolean(
                    "isLock", false
                )
            val closing =
                PreferenceManager.getDefaultSharedPreferences(context!!).getInt("closing", 0)

            val animation =
                PreferenceManager.getDefaultSharedPreferences(context!!).getInt("animation", -1)

            // As elsewhere, the default is the text "null" rather than a null value.
            val uri = PreferenceManager.getDefaultSharedPreferences(context!!).getString(
                "uri", "null"
            )
            val perVal = PreferenceManager.getDefaultSharedPreferences(context!!).getBoolean(
                "perVal", true
            )

            // The local manager is used to read display metrics. The static windowManager below is
            // kept for shared use through the companion.
            val manager = applicationContext.getSystemService("window") as WindowManager
            val layoutParams = WindowManager.LayoutParams()
            windowManager = application.getSystemService("window") as WindowManager

            // From API 26 on, overlay windows from apps must use TYPE_APPLICATION_OVERLAY. Older
            // releases use TYPE_SYSTEM_ERROR.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) layoutParams.type =
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
            layoutParams.format = PixelFormat.TRANSLUCENT

            // isLock selects its own raw flag mask. Otherwise mode decides between the other two
            // masks.
            if (boolean) {
                layoutParams.flags = 6817152
            } else if (mode == -1) {
                layoutParams.flags = 1408
            } else {
                layoutParams.flags = 1280
            }

            val dimensionPixelSize: Int
            val resources = applicationContext.resources
            // getIdentifier returns 0 when the platform defines no config_showNavigationBar. In
            // that case the height is 0. Only the resource's presence is checked, not its boolean
            // value.
            val resourceId =
                resources.getIdentifier("config_showNavigationBar", "bool", "android")
            dimensionPixelSize = if (resourceId != 0) {
                val resourceId2 = applicationContext.resources.getIdentifier(
                    "navigation_bar_height", "dimen", "android"
                )
                applicationContext.resources.getDimensionPixelSize(
                    resourceId2
                )
            } else {
                0
            }
            val displayMetrics = DisplayMetrics()
            val displayMetrics2 = displayMetrics

            // getRealMetrics fills in the full display size, including system decoration areas.
            manager.defaultDisplay.getRealMetrics(displayMetrics2)

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.format = PixelFormat.TRANSLUCENT

            // Posting to the main looper makes the overlay task run on the UI thread, whatever
            // thread showOverlay was called from.
            Handler(Looper.getMainLooper()).post(
                ShowOverlayTask(
                    this,
                    perVal,
                    animation,
                    anim,
                    uri,
                    closing, layoutParams
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopOverlay() {
        // Removing the overlay is left entirely to OverlayBannerHelper.
        OverlayBannerHelper.removeOverlay()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means clients cannot bind; the service only runs when started.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (overlayShown) {
            overlayShown = false
            try {
                // unregisterReceiver throws if the receiver was never registered, and that
                // exception is swallowed here.
                context!!.unregisterReceiver(receiver)
            } catch (e: Exception) {
            }
            // The 1 values match the request code and MODE used when the alarm was scheduled.
            AlarmReceiver.cancelAlarm(context, 1, 1)
        }
        alarmScheduled = false
    }

    override fun onStartCommand(intent: Intent?, i: Int, i2: Int): Int {
        // After the system restarts a sticky service, it delivers a null intent, so a restart
        // skips both the posted task and the alarm scheduling.
        if (intent != null) {
            Handler(Looper.getMainLooper()).post(PostedTask(8, this))

            // 5 × 60 × 1000 = 300000 ms. The first alarm fires five minutes from now and repeats
            // every five minutes after that.
            val milliseconds = 5 * 60 * 1000
            val calculateNextDueTime = TimeUtils.now() + milliseconds

            val lastMode = AlarmReceiver.lastMode
            // context is assigned in onCreate, which the system always runs before onStartCommand.
            val alarmManager = context!!.getSystemService("alarm") as AlarmManager
            val intent2 = Intent(context!!, AlarmReceiver::class.java)
            intent2.putExtra("MODE", 1)
            // Type 0 is AlarmManager.RTC_WAKEUP, which treats the trigger time as wall-clock
            // milliseconds and wakes the device.
            alarmManager.setRepeating(
                0, calculateNextDueTime, milliseconds.toLong(), AlarmReceiver.createAlarmIntent(
                    context!!, 1, intent2
                )
            )
            alarmScheduled = true
        }
        // 1 is Service.START_STICKY, which asks the system to recreate the service after it is
        // killed.
        return 1
    }

    override fun onCreate() {
        super.onCreate()
        context = baseContext
        appResources = context!!.resources

        try {
            val context = this.context
            val string = appResources!!.getString(R.string.app_name)

            val string2 = appResources!!.getString(R.string.service_running)
            // The notification id 10 must match the id passed to startForeground on the next line.
            val notify = AppHelper.serviceNotification(10, context, string, string2)
            startForeground(10, notify)

        } catch (e: Exception) {

            // ForegroundServiceStartNotAllowedException exists only from API 31, and here it is
            // matched by class name. In that case the service stops itself, because it cannot run
            // in the foreground. Other errors are only logged.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (e.javaClass.simpleName == "ForegroundServiceStartNotAllowedException") {
                    e.printStackTrace()
                    stopSelf()
                } else {
                    e.printStackTrace()
                }
            } else {
                e.printStackTrace()
            }
        }

    }
}
