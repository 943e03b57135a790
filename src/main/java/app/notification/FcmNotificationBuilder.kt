/*
 * Turns one NotificationData into a notification that uses custom collapsed and expanded layouts,
 * then passes the configured NotificationCompat.Builder to a caller-supplied sink instead of
 * posting it. Both layouts get the icon, but only the expanded one gets the large image, through
 * NotificationImages, which suspends while each download runs. A title or body that is null or
 * empty hides its text view instead of leaving it blank. A non-empty link becomes a tap action
 * that opens the link in a new task.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.calvetec.charge.sound.alert.R

/**
 * The sink receives the finished builder exactly once; posting it or changing it further is left
 * to the sink.
 */
class FcmNotificationBuilder(
    private val context: Context,
    private val notification: NotificationData,
    private val channelId: String,
    private val sink: (NotificationCompat.Builder) -> Unit
) {

    /**
     * Must be called from a coroutine, because each image load suspends. The icon URL is
     * downloaded twice, once for each layout, since each RemoteViews gets its own load call.
     */
    suspend fun build(){
        Log.d(TAG, "creating collapsed layout")
        val collapsedViews =
            RemoteViews(context.packageName, R.layout.notification_layout_collapsed)

        NotificationImages.loadIconBitmap(context, notification.iconUrl, collapsedViews)

        // A missing title is marked GONE rather than set to empty text, so the layout does not
        // reserve space for it.
        if (notification.title.isNullOrEmpty()) {
            collapsedViews.setViewVisibility(R.id.tvNotificationTitle, View.GONE)
        } else {
            collapsedViews.setTextViewText(R.id.tvNotificationTitle, notification.title)
        }

        if (notification.body.isNullOrEmpty()) {
            collapsedViews.setViewVisibility(R.id.tvNotificationBody, View.GONE)
        } else {
            collapsedViews.setTextViewText(R.id.tvNotificationBody, notification.body)
        }
        Log.d(TAG, "creating expanded layout")
        val expandedViews = RemoteViews(context.packageName, R.layout.notification_layout_expanded)

        NotificationImages.loadIconBitmap(context, notification.iconUrl, expandedViews)
        NotificationImages.loadImageBitmap(context, notification.imageUrl, expandedViews)

        if (notification.title.isNullOrEmpty()) {
            expandedViews.setViewVisibility(R.id.tvNotificationTitle, View.GONE)
        } else {
            expandedViews.setTextViewText(R.id.tvNotificationTitle, notification.title)
        }

        if (notification.body.isNullOrEmpty()) {
            expandedViews.setViewVisibility(R.id.tvNotificationBody, View.GONE)
        } else {
            expandedViews.setTextViewText(R.id.tvNotificationBody, notification.body)
        }

        // Only a non-null, non-empty link produces an intent; otherwise null is passed to
        // setContentIntent, and tapping the notification opens nothing.
        val computedContentIntent = if (notification.link!= null && notification.link.isNotEmpty()) {
            val it = Intent(Intent.ACTION_VIEW, Uri.parse(notification.link)).apply {
                // NEW_TASK is required to start an activity from a non-activity context, and
                // CLEAR_TASK clears any existing task of the opened activity first.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            PendingIntent.getActivity(
                context,
                0,
                it,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else null

        val builder = NotificationCompat.Builder(context, channelId)
        builder.setAutoCancel(true)
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setWhen(System.currentTimeMillis())
        builder.setSmallIcon(R.drawable.ic_baseline_battery_charging_full_24)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // DecoratedCustomViewStyle keeps the system header and actions around the custom views, so
        // the two layouts only fill the content area.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setCustomContentView(collapsedViews)
        builder.setCustomBigContentView(expandedViews)
        builder.setContentIntent(computedContentIntent)
        // Runs after both layouts and the intent are set, so the sink always sees a fully built
        // notification.
        sink(builder)
    }

    companion object {
        private const val TAG = "FcmHelper"
    }

}
