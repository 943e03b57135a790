/*
 * Turns an incoming push message into a posted notification. The five data fields are read by key,
 * and a missing key gives null. They are passed to NotificationImages.createChannel together with
 * the service's channel id and name and a posting callback. That callback is the only place a
 * notification is posted, using the id fixed before the call.
 */
package notification;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.notification.NotificationData;
import app.notification.NotificationImages;

import com.calvetec.charge.sound.alert.fcm.FCMService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows one push message as the app's custom notification: the message's data becomes a
 * NotificationData, the FCM channel is made, and the built notification is posted.
 */
public final class NotificationTask {
    public final int kind;
    public final FCMService service;
    public final RemoteMessage message;

    public NotificationTask(int kind, FCMService service, RemoteMessage message) {
        this.kind = kind;
        this.service = service;
        this.message = message;
    }

    public final void show() {
        Map<String, String> data = this.message.getData();
        NotificationData notification = new NotificationData(data.get("title"), data.get("body"),
                data.get("icon"), data.get("image"), data.get("link"));
        final NotificationManager notificationManager =
                (NotificationManager) this.service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each message gets its own id, so a new message does not replace the last one.
        final int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        Function1<NotificationCompat.Builder, Unit> sink = new Function1<NotificationCompat.Builder, Unit>() {
            @Override
            public Unit invoke(NotificationCompat.Builder builder) {
                // The log line uses the service's tag, so each posted id can be traced.
                Log.d(service.tag, "posting notification " + id);
                notificationManager.notify(id, builder.build());
                return Unit.INSTANCE;
            }
        };
        NotificationImages.INSTANCE.createChannel(this.service, notificationManager, this.service.channelId,
                this.service.channelName, this.service.channelName, notification, sink);
    }
}
