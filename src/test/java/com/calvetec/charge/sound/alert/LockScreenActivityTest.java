/*
 * Tests LockScreenActivity, the screen shown on charge: battery text, the content chosen in
 * preferences, and the ways it closes. setUp publishes a sticky battery state of 45 out of 100 on
 * AC power before each test, so the screen has a known level to show. Each test writes its
 * preferences before open, and those choose Lottie, video or image content and a close timeout.
 * open then waits, through waitFor, for setup work done off the main thread to post its results
 * back.
 */
package com.calvetec.charge.sound.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import app.receiver.PreferenceHelper;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The charging lock screen. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {
    /**
     * The application context, assigned afresh in setUp before every test.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // 45 out of scale 100 is what the percentage text should read as "45 %". Sending it sticky
        // keeps this last battery state available after the send.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        app.sendStickyBroadcast(battery);
    }

    /** Started as BatteryReceiver starts it on power connect, then given time for its IO setup. */
    private LockScreenActivity open() throws InterruptedException {
        Intent intent = new Intent(app, LockScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, intent).setup().get();
        // The screen counts as ready once the animation view has a click listener; the assertions
        // in each test rely on that point having been reached.
        waitFor(() -> lock.findViewById(R.id.animationView).hasOnClickListeners());
        return lock;
    }

    /** Lets the setup's IO work run until the screen shows what is expected (at most ~5 s). */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // At most 250 rounds of a 20 ms real sleep and a main-looper drain, about 5 s. It returns
        // quietly on timeout, so the assertions that follow report the failure.
        for (int i = 0; i < 250 && !shown.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int visibility(LockScreenActivity lock, int id) {
        return lock.findViewById(id).getVisibility();
    }

    @Test
    public void showsBatteryPercentAndTheLottieAnimationAndClosesOnTap() throws Exception {
        // "animationId" selects a raw Lottie resource. The screen then shows the battery layout
        // and the animation, hides the video and image views, and finishes when the animation is
        // tapped.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("animationId", R.raw.circle2).apply();
        LockScreenActivity lock = open();
        assertEquals("45 %", ((TextView) lock.findViewById(R.id.txtPercentage)).getText().toString());
        assertEquals(View.VISIBLE, visibility(lock, R.id.layoutBattery));
        ImageView lottie = lock.findViewById(R.id.animationView);
        waitFor(() -> lottie.getDrawable() != null); // the animation is set by its own IO-launched step
        assertEquals(View.VISIBLE, lottie.getVisibility());
        assertNotNull(lottie.getDrawable());
        assertEquals(View.GONE, visibility(lock, R.id.layoutVideo));
        assertEquals(View.GONE, visibility(lock, R.id.imgAnim));

        assertFalse(lock.isFinishing());
        lottie.performClick();
        assertTrue(lock.isFinishing());
    }

    @Test
    public void showsTheChosenVideo() throws Exception {
        // The stored URI string must reach the VideoView unchanged.
        String video = "content://com.android.externalstorage.documents/document/primary%3AMovies%2Fcharge.mp4";
        // "animation" 0 selects video mode, with the content taken from "uri".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("animation", 0).putString("uri", video).apply();
        LockScreenActivity lock = open();
        VideoView player = lock.findViewById(R.id.videoView);
        waitFor(() -> shadowOf(player).getVideoURIString() != null);
        assertEquals(View.VISIBLE, visibility(lock, R.id.layoutVideo));
        assertEquals(video, shadowOf(player).getVideoURIString());
    }

    @Test
    public void showsTheChosenImage() throws Exception {
        // A real 8x8 PNG is written into the app's files directory so that it can be decoded.
        // "animation" 1 then selects image mode for that file's URI.
        File file = new File(app.getFilesDir(), "wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("animation", 1).putString("uri", Uri.fromFile(file).toString()).apply();
        LockScreenActivity lock = open();
        waitFor(() -> visibility(lock, R.id.imgAnim) == View.VISIBLE);
        assertEquals(View.VISIBLE, visibility(lock, R.id.imgAnim));
        assertNotNull(((ImageView) lock.findViewById(R.id.imgAnim)).getDrawable());
        assertEquals(View.GONE, visibility(lock, R.id.layoutVideo));
    }

    @Test
    public void closesAfterTheChosenTimeUnlessItIsAnHour() throws Exception {
        // "screenTime" is stored through PreferenceHelper's preferences, not the default ones. At
        // 20 the screen is still open after 18 s and has finished by 21 s.
        PreferenceHelper.getInstance(app).getPreferences().edit().putLong("screenTime", 20).apply();
        LockScreenActivity lock = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        assertFalse(lock.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(lock.isFinishing());

        // A value of 3600 disables the timeout: two simulated hours pass and the screen stays
        // open.
        PreferenceHelper.getInstance(app).getPreferences().edit().putLong("screenTime", 3600).apply();
        lock = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        assertFalse(lock.isFinishing());
    }

    @Test
    public void closesWhenTheChargerIsUnplugged() throws Exception {
        LockScreenActivity lock = open();
        // The idle that follows delivers the unplug broadcast, and its receiver finishes the
        // screen.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lock.isFinishing());
    }
}
