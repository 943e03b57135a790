/*
 * Sets up the lock screen. It optionally runs a Lottie step, reads the battery broadcast to show
 * the charge percentage, starts a background task chosen by animationType, and then wires up click
 * handling. Each main-thread step is awaited in order. The background loaders are launched in
 * lifecycleScope on IO and are not awaited, so the click step can run before they finish.
 */
package app.coroutines

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calvetec.charge.sound.alert.R
import com.calvetec.charge.sound.alert.activities.LockScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun LockScreenActivity.setupLockScreen() {
    if (animationId == R.raw.anim3) {
        withContext(Dispatchers.Main) {
            lockScreenLottieCoroutine()
        }
    }
    // A null receiver returns the current sticky ACTION_BATTERY_CHANGED intent without registering
    // anything. The !! throws if that intent is null.
    val intent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
    val batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    // For example, level 45 on scale 200 gives 22.5, which toInt truncates to 22.
    val batteryPct = (batteryLevel.toFloat() / scale.toFloat()) * 100
    withContext(Dispatchers.Main) {
        batteryPercentCoroutine(batteryPct.toInt())
    }
    // -1 starts the refresher. Type 0 shows lazyView3 and loads the video path. Any other type
    // loads an image, but only on API 24 and above.
    if (animationType != -1) {
        if (animationType == 0) {
            withContext(Dispatchers.Main) { (lazyView3.value as View).visibility = View.VISIBLE }
            lifecycleScope.launch(Dispatchers.IO) {
                lockScreenWallpaperSetter()
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                lifecycleScope.launch(Dispatchers.IO) {
                    lockScreenWallpaperLoader()
                }
            }
        }
    } else {
        lifecycleScope.launch(Dispatchers.IO) {
            lockScreenRefresher()
        }
    }
    withContext(Dispatchers.Main) {
        lockScreenClickCoroutine()
    }
}

/** The block LockScreenActivity launches: [setupLockScreen] on the launch's dispatcher. */
class LockScreenSetup(private val activity: LockScreenActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.setupLockScreen()
}
