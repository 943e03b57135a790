/*
 * Foreground service that speaks a text on the music stream. The TextToSpeech engine, its Handler
 * and the volume values are static and shared. The first start creates the engine and speaking
 * waits for onInit, while later starts cancel pending speech and speak at once. speak sets the
 * volume and posts a SpeakTask one second later. onDestroy shuts the engine down and restores the
 * volume, and each start or destroy broadcasts the id and a STATUS flag.
 */
package com.calvetec.charge.sound.alert.service;

import app.coroutine.IdentityHelper;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.calvetec.charge.sound.alert.R;
import com.bumptech.glide.AppHelper;

import java.util.Locale;

import notify.NotifyHelper;

import task.SpeakTask;

import listener.TtsProgressListener;

public class TTSService extends Service implements TextToSpeech.OnInitListener
{
	public static long currentId = -1L;
	public static boolean serviceRunning;
	public static boolean ttsRunning;
	public static int maxVolume;
	public static int originalVolume;
	public static boolean maxMediaVolume;
	public static TextToSpeech textToSpeech;
	public static Handler handler;

	public String text;
	public AudioManager audioManager;
	public Context context;

	@Override
	public final IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public final void onCreate()
	{
		super.onCreate();
		context = getBaseContext();

		context.getResources();

		var notification = AppHelper.serviceNotification(
				12, context, getString(R.string.app_name),
				getString(R.string.service_running)
		                                                               );

		startForeground(12, notification);

		audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

		originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// Created without a Looper, so it uses the looper of the thread running onCreate, which is
		// the main thread.
		handler = new Handler();
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();

		// Engine shutdown and volume restore depend on ttsRunning, which this class only clears.
		// If it is false, the static engine stays alive for the next instance.
		if(ttsRunning)
		{
			ttsRunning = false;

			try
			{
				if(handler != null)
				{
					handler.removeCallbacksAndMessages(null);
					handler = null;
				}
			}
			catch(Exception ignored)
			{

			}

			try
			{
				if(textToSpeech != null)
				{
					textToSpeech.stop();
					textToSpeech.shutdown();
					textToSpeech = null;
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

		serviceRunning = false;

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
			// Missing TEXT gives an empty string, and missing extras keep the previous text.
			text = extras.getString("TEXT", "");
			currentId = extras.getLong("ID");
		}

		maxMediaVolume = IdentityHelper.getBoolean(context, "max_media_volume", false);

		// The first start only creates the engine; speech begins in onInit once the engine reports
		// back.
		if(textToSpeech == null)
		{
			textToSpeech = new TextToSpeech(context, this);

			textToSpeech.setOnUtteranceProgressListener(new TtsProgressListener(this));
		}
		else
		{
			// Later starts drop the delayed SpeakTask and the current utterance, so the new text
			// replaces them.
			try
			{
				if(handler != null)
				{
					handler.removeCallbacksAndMessages(null);
				}
			}
			catch(Exception ignored)
			{

			}

			try
			{
				if(textToSpeech != null)
				{
					textToSpeech.stop();
				}
			}
			catch(Exception ignored)
			{

			}

			speak(text);
		}

		serviceRunning = true;

		Bundle bundle = new Bundle();
		bundle.putLong("ID", currentId);
		bundle.putBoolean("STATUS", true);

		IdentityHelper.sendStatus(context, bundle);

		// Not sticky, as in SoundService: a restart with a null intent would speak the fallback.
		return START_NOT_STICKY;
	}

	@Override
	public final void onInit(int status)
	{
		if(textToSpeech != null)
		{
			// A failed engine start plays the speech fallback and nothing else.
			if(status != TextToSpeech.SUCCESS)
			{
				Log.e("TTSService", "Initialization Failed!");

				NotifyHelper.speakFallback(context);

				return;
			}

			// An unsupported default locale, or one missing its data, makes the engine say a fixed
			// English phrase instead of the text.
			int result = textToSpeech.setLanguage(Locale.getDefault());

			String t;

			if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
			{
				Log.e("TTSService", "This Language is not supported");

				t = "Language not supported";
			}
			else
			{
				t = text;
			}

			speak(t);
		}
	}

	public final void speak(String text)
	{
		// Invalid text goes to the fallback without touching the volume.
		if(!IdentityHelper.isValid(text))
		{
			NotifyHelper.speakFallback(context);
		}
		else
		{
			if(IdentityHelper.canAdjustVolume(context))
			{
				int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

				if(maxMediaVolume)
				{
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
				}
				else if(streamVolume != originalVolume)
				{
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
				}
			}

			// The volume changes now, and the SpeakTask runs 1000 ms later on the handler's
			// thread.
			handler.postDelayed(new SpeakTask(this, 12, text), 1000L);
		}
	}
}
