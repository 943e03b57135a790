/*
 * When soundUri is set, runs videoSetupCoroutine on the main thread with it as the path. A null
 * soundUri does nothing, and exceptions are printed and swallowed.
 */
package app.coroutines

import com.calvetec.charge.sound.alert.activities.LockScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LockScreenActivity.lockScreenWallpaperSetter() {
    try {
        soundUri?.let { path ->
            withContext(Dispatchers.Main) {
                videoSetupCoroutine(path)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
