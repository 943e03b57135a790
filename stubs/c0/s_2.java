// Stand-in for an AndroidX core NotificationCompat style (shrinker name s_2): the big-text style, which
// shows the whole content text when the notification is expanded.
package c0;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

public final class s_2 extends NotificationCompat.Style {
    @Override
    protected Notification.Style platformStyle() {
        return new Notification.BigTextStyle();
    }
}
