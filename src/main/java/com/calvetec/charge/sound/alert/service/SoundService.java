/*
 * Foreground service that plays one sound file on the music stream per start command. onCreate
 * posts the service notification and records the stream's current and maximum volume.
 * onStartCommand reads the path and id, sets the volume, and prepares a MediaPlayer asynchronously
 * with listeners that receive this service. onDestroy releases the player and puts the volume
 * back. Both start and destroy broadcast the id with a STATUS flag through
 * IdentityHelper.sendStatus, and missing or unusable paths fall back to
 * NotifyHelper.playSoundFallback.
 */
package com.calvetec.charge.sound.alert.service;

import app.coroutine.IdentityHelper;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.calvetec.charge.sound.alert.R;

import notify.NotifyHelper;

import listener.SoundCompletionListener;
import listener.SoundPreparedListener;

public class SoundService extends Service
{
	/**
	 * These fields are static, so the id and volume values outlive a single instance. currentId
	 * stays -1 until a start carries extras, and reads 0 if the extras lack ID.
	 */
	public static long currentId = -1L;
	public static boolean volumeAdjusted;
	public static boolean isRunning;
	public static int maxVolume;
	public static int originalVolume;
	public static boolean maxMediaVolume;
	public static AudioManager audioManager;

	public String path;

	public Context context;
	public Resources resources;

	public MediaPlayer mediaPlayer;

	@Override
	public final IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public final void onCreate()
	{
		super.onCreate();

		context = getApplicationContext();
		resources = context.getResources();

		var notification = com.bumptech.glide.AppHelper.serviceNotification(
				11, context, resources.getString(R.string.app_name),
				resources.getString(R.string.service_running)
		                                                               );

		startForeground(11, notification);

		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

		int audioStream = AudioManager.STREAM_MUSIC;

		// Captured once per creation, so a later start never overwrites the level that onDestroy
		// returns to.
		originalVolume = audioManager.getStreamVolume(audioStream);
		maxVolume = audioManager.getStreamMaxVolume(audioStream);
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();

		// Set only once a MediaPlayer is made, so a run that took the fallback path leaves the
		// volume as it is.
		if(volumeAdjusted)
		{
			volumeAdjusted = false;

			try
			{
				if(mediaPlayer != null)
				{
					mediaPlayer.reset();
					mediaPlayer.release();
					mediaPlayer = null;
				}
			}
			catch(Exception ignored)
			{

			}

			// Restore the volume the stream had when the service was created
			if(IdentityHelper.canAdjustVolume(context) && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != originalVolume)
			{
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
			}
		}

		isRunning = false;

		Bundle bundle = new Bundle();
		bundle.putLong("ID", currentId);
		bundle.putBoolean("STATUS", false);

		IdentityHelper.sendStatus(context, bundle);
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId)
	{
		Bundle extras;

		if(intent != null)
		{
			extras = intent.getExtras();
		}
		else
		{
			extras = null;
		}

		if(extras != null)
		{
			extras.getString("TYPE", "");

			// Without extras the previous path is kept, so a repeat start replays the last sound.
			path = extras.getString("PATH");
			currentId = extras.getLong("ID");
		}

		maxMediaVolume = IdentityHelper.getBoolean(context, "max_media_volume", false);

		if(!IdentityHelper.isValid(path))
		{
			NotifyHelper.playSoundFallback(context);
		}
		else
		{
			Uri audioSource = Uri.parse(this.path);

			try
			{
				// A new start ends any sound still playing before the next one is loaded.
				if(mediaPlayer != null)
				{
					try
					{
						mediaPlayer.reset();
						mediaPlayer.release();
						mediaPlayer = null;
					}
					catch(Exception ignored)
					{

					}
				}

				mediaPlayer = new MediaPlayer();
				// From here onDestroy releases the player and restores the volume, even when the
				// sound then fails to play.
				volumeAdjusted = true;

				if(IdentityHelper.canAdjustVolume(context))
				{
					int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

					// Example: with originalVolume 7 and maxVolume 15, turning on max_media_volume
					// sends the stream to 15. With it off and the stream now at 3, the stream goes
					// back to 7.
					if(maxMediaVolume)
					{
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
					}
					else if(streamVolume != originalVolume)
					{
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
					}
				}

				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.setDataSource(context, audioSource);
				mediaPlayer.setLooping(false);

				mediaPlayer.setOnCompletionListener(new SoundCompletionListener(this));
				mediaPlayer.setOnPreparedListener(new SoundPreparedListener(this));

				// Returns at once; playback and its end are left to the two listeners.
				mediaPlayer.prepareAsync();
			}
			catch(Exception e)
			{
				e.printStackTrace();

				NotifyHelper.playSoundFallback(context);
			}
		}

		isRunning = true;

		Bundle bundle = new Bundle();
		bundle.putLong("ID", currentId);
		bundle.putBoolean("STATUS", true);

		IdentityHelper.sendStatus(context, bundle);

		// Not sticky: a killed service is not restarted with a null intent, which would play the
		// fallback sound unasked.
		return START_NOT_STICKY;
	}
}
