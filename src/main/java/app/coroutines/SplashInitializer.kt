/*
 * Initializes Mobile Ads on the launch's dispatcher and then runs splashnativeCoroutine on the
 * main thread. If the "isFirstTime" preference is absent or true, splashNativeAdCoroutine runs
 * after it. Nothing here writes that preference. Any exception is printed and skips the remaining
 * steps.
 */
package app.coroutines

import com.calvetec.charge.sound.alert.activities.SplashActivity
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun SplashActivity.initialize() {
    try {
        MobileAds.initialize(this)
        withContext(Dispatchers.Main) {
            splashnativeCoroutine()
        }
        if (preferences.getBoolean("isFirstTime", true)) {
            withContext(Dispatchers.Main) {
                splashNativeAdCoroutine()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** The block SplashActivity launches: [initialize] on the launch's dispatcher. */
class SplashInitializer(private val activity: SplashActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.initialize()
}
