package app.notification

/**
 * What a push message asks to show: title and body text, icon and image addresses, and the link
 * the notification opens. Any of them may be missing.
 */
data class NotificationData(
    val title: String?,
    val body: String?,
    val iconUrl: String?,
    val imageUrl: String?,
    val link: String?
)
