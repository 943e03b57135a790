/*
 * Drives a repeating reminder for a charging mode. scheduleAlarm sets a wake-up alarm that fires
 * every three minutes and carries the mode and start time as extras. It also records that state in
 * the static fields and broadcasts it through IdentityHelper.sendStatus. Each firing reaches
 * onReceive, which holds a short wake lock and notifies for the mode outside quiet time. Once
 * thirty minutes have passed since the start, onReceive calls cancelAlarm, which rebuilds the same
 * PendingIntent to remove the alarm.
 */
package com.calvetec.charge.sound.alert.receiver;

import app.coroutine.IdentityHelper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.activity.PostedTask;

import com.google.android.gms.internal.ads.QuietTimeExifHelper;

import notify.NotifyHelper;

import app.consent.TimeUtils;

public class AlarmReceiver extends BroadcastReceiver
{
	public static boolean alarmScheduled = false;
	public static String lastMode = "plugged";

	public int modeCode;
	public long schedulingDateStart;
	public Context context;

	/**
	 * The request code type is what tells alarms apart; scheduleAlarm and onReceive both use 2.
	 * FLAG_UPDATE_CURRENT replaces the extras of an existing match, and FLAG_IMMUTABLE is only
	 * added from API 23.
	 */
	public static PendingIntent createAlarmIntent(Context context, int type, Intent intent)
	{
		int flags;

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			flags = PendingIntent.FLAG_IMMUTABLE;
		}
		else
		{
			flags = 0;
		}

		return PendingIntent.getBroadcast(context, type, intent, PendingIntent.FLAG_UPDATE_CURRENT | flags);
	}

	public static void cancelAlarm(Context context, int type, int mode)
	{
		// Extras are ignored when PendingIntents are matched, so this bare intent with the same
		// request code finds the one scheduleAlarm registered.
		var intent = new Intent(context, AlarmReceiver.class);
		var pi = createAlarmIntent(context, type, intent);

		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pi);

		pi.cancel();

		// Only mode 2 clears the scheduled flag and broadcasts the status; lastMode keeps its
		// value.
		if(mode == 2)
		{
			String status = lastMode;

			alarmScheduled = false;
			lastMode = status;

			Bundle k = new Bundle();
			k.putString("mode", status);
			k.putBoolean("STATUS", alarmScheduled);

			IdentityHelper.sendStatus(context, k);
		}
	}

	public static void scheduleAlarm(long triggerAt, Context context, String mode)
	{
		var alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		var i = new Intent(context, AlarmReceiver.class);

		i.putExtra("MODE", 2);
		i.putExtra("SCHEDULING_DATE_START", triggerAt);
		i.putExtra("mode", mode);

		// Repeats every three minutes
		long interval = 180000L;

		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, interval, createAlarmIntent(context, 2, i));

		alarmScheduled = true;
		lastMode = mode;

		Bundle k = new Bundle();
		k.putString("mode", mode);
		k.putBoolean("STATUS", alarmScheduled);

		IdentityHelper.sendStatus(context, k);
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		try
		{
			this.context = context;

			context.getResources();
			PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

			String wakeMode = "com.calvetec.charge.sound.alert:mywakelocktag";
			PowerManager.WakeLock wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeMode);

			try
			{
				// The 5000 ms timeout frees the lock even if the release below is never reached.
				wakeLock.acquire(5000L);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			Bundle extras = intent.getExtras();

			if(extras != null)
			{
				modeCode = extras.getInt("MODE", 0);
				schedulingDateStart = extras.getLong("SCHEDULING_DATE_START", 0L);
				lastMode = extras.getString("mode", "plugged");
			}

			if(modeCode == 1)
			{
				new Thread(new PostedTask(7, this)).start();
			}
			else if(lastMode != null)
			{
				if(!QuietTimeExifHelper.isQuietTime(AlarmReceiver.this.context))
				{
					NotifyHelper.notifyMode(AlarmReceiver.this.context, lastMode);
				}

				// Example: an alarm started at T fires at T through T+27 minutes and only
				// notifies. The firing at T+30 minutes gives exactly 1800000, so it notifies once
				// more and then cancels.
				long now = TimeUtils.now();
				long thirtyMinutes = 1800000L;

				// Stop the repeating alarm thirty minutes after it was scheduled
				if(now - schedulingDateStart >= thirtyMinutes)
				{
					AlarmReceiver.cancelAlarm(context, 2, 2);
				}
			}
			else
			{
				// A null mode stops the alarm without notifying.
				AlarmReceiver.cancelAlarm(context, 2, 2);
			}

			try
			{
				if(wakeLock != null && wakeLock.isHeld())
				{
					wakeLock.release();
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
