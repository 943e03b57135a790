/*
 * Turns each incoming Firebase Cloud Messaging push into a local notification: the data payload is
 * logged, then a NotificationTask is built from the message and shown. On Android 13 (TIRAMISU)
 * and later it is shown only when POST_NOTIFICATIONS is granted; otherwise the push is dropped
 * without notice.
 */
package com.calvetec.charge.sound.alert.fcm;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.content.ContextCompat;

import notification.NotificationTask;

public class FCMService extends FirebaseMessagingService
{
	public static final int STABLE = 0;

	public final String tag = "FCMService";
	public final String channelId = "FcmChannel";
	public final String channelName = "FCM Channel";

	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage)
	{
		StringBuilder b = new StringBuilder("onMessageReceived() -> ");
		b.append(remoteMessage.getData());

		Log.d(tag, b.toString());

		var task = new NotificationTask(1, this, remoteMessage);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			if(ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED)
			{
				task.show();
			}
		}
		else
		{
			task.show();
		}
	}

	@Override
	public final void onNewToken(String s)
	{
		// A new registration token is only checked for null. It is neither stored nor sent
		// anywhere.
		Intrinsics.checkNotNullParameter(s, "token");
	}
}
