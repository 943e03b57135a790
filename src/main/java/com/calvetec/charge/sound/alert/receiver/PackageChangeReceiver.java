/*
 * On this broadcast, calls NotifyHelper.restartService when the "service_status" preference is
 * true or unset. It then logs that the package was replaced, whether or not anything was
 * restarted.
 */
package com.calvetec.charge.sound.alert.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import notify.NotifyHelper;

public class PackageChangeReceiver extends BroadcastReceiver
{
	@Override
	public final void onReceive(Context context, Intent intent)
	{
		SharedPreferences p = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

		if(p.getBoolean("service_status", true))
		{
			NotifyHelper.restartService(context);
		}

		Log.d("PackageChangeReceiver", "Package has been replaced");
	}
}
