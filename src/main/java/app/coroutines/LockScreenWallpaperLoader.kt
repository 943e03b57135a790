/*
 * Decodes the image at soundUri, passes it through QuietTimeExifHelper.rotateByExif along with the
 * same URI, and hands the result to lockScreenBitmapCoroutine on the main thread. A null soundUri
 * skips everything, and any exception is printed and swallowed.
 */
package app.coroutines

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.calvetec.charge.sound.alert.activities.LockScreenActivity
import com.google.android.gms.internal.ads.QuietTimeExifHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileDescriptor
import java.io.IOException

suspend fun LockScreenActivity.lockScreenWallpaperLoader() {
    try {
        soundUri?.let { path ->
            val currentPhotoPath = Uri.parse(path)
            val uri = Uri.parse(path)
            var bitmap: Bitmap? = null
            try {
                val parcelFileDescriptor: ParcelFileDescriptor =
                    contentResolver.openFileDescriptor(uri, "r")!!
                val fileDescriptor: FileDescriptor = parcelFileDescriptor.fileDescriptor
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
                parcelFileDescriptor.close()
            } catch (e: IOException) {
                e.printStackTrace()
                // After an IOException the null bitmap is still passed to rotateByExif and then to
                // the main thread.
                bitmap = null
            }
            val bitmap1 = QuietTimeExifHelper.rotateByExif(
                currentPhotoPath,
                bitmap,
                this@lockScreenWallpaperLoader)
            withContext(Dispatchers.Main) {
                lockScreenBitmapCoroutine(bitmap1)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
