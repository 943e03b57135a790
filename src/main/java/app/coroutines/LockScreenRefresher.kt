/*
 * Runs lockScreenSetupCoroutine on the main thread, printing and swallowing any exception so the
 * launching coroutine does not fail.
 */
package app.coroutines

import com.calvetec.charge.sound.alert.activities.LockScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LockScreenActivity.lockScreenRefresher() {
    try {
        withContext(Dispatchers.Main) {
            lockScreenSetupCoroutine()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
