package com.calvetec.charge.sound.alert.fcm;

import android.os.Build;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.messaging.FirebaseMessagingService;

import permission.PermissionUtils;

import message.MessageData;

import notification.NotificationTask;

public class FCMService extends FirebaseMessagingService
{
	public static final int STABLE = 0;

	public final String tag = "FCMService";
	public final String channelId = "FcmChannel";
	public final String channelName = "FCM Channel";

	@Override
	public final void c(MessageData remoteMessage)
	{
		StringBuilder b = new StringBuilder("onMessageReceived() -> ");
		b.append(remoteMessage.getData());

		Log.d(tag, b.toString());

		var task = new NotificationTask(1, this, remoteMessage);

		// On Android 13 and later, notifications need the runtime POST_NOTIFICATIONS grant, and 0
		// is PERMISSION_GRANTED. Without the grant the message is only logged and dropped.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			if(PermissionUtils.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0)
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
	public final void d(String s)
	{
		Intrinsics.checkNotNullParameter(s, "token");
	}
}
