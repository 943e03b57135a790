/*
 * Each extension builds the named coroutine object with a null completion and calls
 * invokeSuspend(Unit) on it directly. The block therefore runs synchronously on whatever thread
 * the caller is on, and its return value is discarded. gridSetupCoroutine takes the activity as a
 * parameter instead of a receiver. addAnimation is a plain helper that appends one built-in item
 * to the grid's list.
 */
package app.coroutines

import android.graphics.Bitmap
import app.model.AnimationItem
import com.calvetec.charge.sound.alert.activities.AllAnimsActivity
import com.calvetec.charge.sound.alert.activities.LockScreenActivity
import com.calvetec.charge.sound.alert.activities.SplashActivity

/*
 * The functions the .kt coroutines call inside their withContext blocks. Each body is the Java
 * *Coroutine block of the same name, run to its end on the caller's thread.
 */

fun SplashActivity.splashnativeCoroutine() {
    // A null completion means no continuation is resumed when the block ends, and no dispatcher is
    // involved.
    SplashInterstitialCoroutine(this, null).invokeSuspend(Unit)
}

fun SplashActivity.splashNativeAdCoroutine() {
    SplashNativeAdCoroutine(this, null).invokeSuspend(Unit)
}

fun LockScreenActivity.lockScreenSetupCoroutine() {
    LockScreenSetupCoroutine(this, null).invokeSuspend(Unit)
}

fun LockScreenActivity.lockScreenLottieCoroutine() {
    LockScreenLottieCoroutine(this, null).invokeSuspend(Unit)
}

fun LockScreenActivity.batteryPercentCoroutine(percent: Int) {
    BatteryPercentCoroutine(this, percent, null).invokeSuspend(Unit)
}

fun LockScreenActivity.lockScreenClickCoroutine() {
    LockScreenClickCoroutine(this, null).invokeSuspend(Unit)
}

fun LockScreenActivity.lockScreenBitmapCoroutine(bitmap: Bitmap?) {
    LockScreenBitmapCoroutine(this, bitmap, null).invokeSuspend(Unit)
}

fun LockScreenActivity.videoSetupCoroutine(uri: String) {
    VideoSetupCoroutine(this, uri, null).invokeSuspend(Unit)
}

fun gridSetupCoroutine(activity: AllAnimsActivity) {
    GridSetupCoroutine(activity, null).invokeSuspend(Unit)
}

/** Adds a raw Lottie animation (type -1) to the grid's list. */
fun addAnimation(resId: Int, list: ArrayList<Any?>) {
    // type is set to -1 explicitly, although that is also the field's default; resId is the raw
    // resource to play.
    list.add(AnimationItem().apply {
        this.resId = resId
        type = -1
    })
}
