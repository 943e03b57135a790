/*
 * Restarts the app's work when this broadcast arrives. If the "service_status" preference is true,
 * or has never been written, it starts the main service through ServiceControl and then calls
 * NotifyHelper.restartService.
 */
package com.calvetec.charge.sound.alert.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import notify.NotifyHelper;

import control.ServiceControl;

public class BootReceiver extends BroadcastReceiver
{
	@Override
	public final void onReceive(Context context, Intent intent)
	{
		SharedPreferences p = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

		if(p.getBoolean("service_status", true))
		{
			ServiceControl.startMainService(context);
			NotifyHelper.restartService(context);
		}
	}
}
