/*
 * Fills notification layouts with downloaded images and sets up the channel before a notification
 * is built. Both load functions follow the same path: a null or empty URL, or a download that
 * yields no bitmap, hides the target ImageView; otherwise the bitmap is set on it and also
 * returned. createChannel registers a high-importance channel with lights and vibration on API 26
 * and above. It then starts FcmNotificationBuilder in a new main-thread coroutine and returns
 * without waiting for it.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.calvetec.charge.sound.alert.R
import com.calvetec.charge.sound.alert.fcm.FCMService
import app.receiver.NotificationChannelHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL

object NotificationImages {
    suspend fun loadIconBitmap(
        context: Context,
        iconUrl: String?,
        views: RemoteViews,
    ): Bitmap? {
        if (iconUrl.isNullOrEmpty()) {
            views.setViewVisibility(R.id.ivNotificationIcon, View.GONE)
            return null
        }

        // The network read runs on the IO dispatcher so the calling main-thread coroutine is not
        // blocked; a failed read returns null.
        val iconBitmap: Bitmap? = withContext(Dispatchers.IO) {
            downloadBitmap(iconUrl)
        }

        if (iconBitmap != null) {
            views.setImageViewBitmap(R.id.ivNotificationIcon, iconBitmap)
        } else {
            views.setViewVisibility(R.id.ivNotificationIcon, View.GONE)
        }

        return iconBitmap
    }

    suspend fun loadImageBitmap(
        context: Context,
        imageUrl: String?,
        views: RemoteViews,
    ): Bitmap? {
        if (imageUrl.isNullOrEmpty()) {
            views.setViewVisibility(R.id.ivNotificationImage, View.GONE)
            return null
        }

        val imageBitmap: Bitmap? = withContext(Dispatchers.IO) {
            downloadBitmap(imageUrl)
        }
        if (imageBitmap != null) {
            views.setImageViewBitmap(R.id.ivNotificationImage, imageBitmap)
        } else {
            views.setViewVisibility(R.id.ivNotificationImage, View.GONE)
        }

        return imageBitmap
    }

    /** The bitmap decoded from the URL's stream, or null when it can't be read. */
    private fun downloadBitmap(url: String): Bitmap? =
        try {
            // MalformedURLException is an IOException, so an invalid URL also gives null;
            // decodeStream returns null for data it cannot decode, and use closes the stream in
            // every case.
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }

    fun createChannel(
        service: FCMService,
        notificationManager: NotificationManager,
        channelID: String,
        channelName: String,
        channelDesc: String,
        notification: NotificationData,
        sink: (NotificationCompat.Builder) -> Unit
    ) {

        // Notification channels exist only from API 26; on older versions the channel setup is
        // skipped and the builder still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.prepare()
            val channel = NotificationChannelHelper.createHighImportanceChannel(channelID, channelName)
            channel.description = channelDesc
            NotificationChannelHelper.enableLights(channel)
            NotificationChannelHelper.enableVibration(channel)
            // The pattern waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms. Once
            // a channel ID exists, creating it again does not change its vibration or lights.
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            notificationManager.createNotificationChannel(channel)
        }
        // This scope is not tied to any lifecycle, so the build can finish after createChannel
        // returns. The service is passed in as the Context.
        CoroutineScope(Dispatchers.Main).launch {
            FcmNotificationBuilder(service, notification, channelID, sink).build()
        }
    }


}
