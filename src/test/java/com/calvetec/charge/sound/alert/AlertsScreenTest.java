/*
 * Robolectric tests that start MainActivity on its alerts tab and drive it with clicks. They read
 * the results back from the shared "preferences" file, the screen texts, the application's queues
 * of started and stopped services, and the latest dialogs. Every interaction is followed by 100 ms
 * of main-looper time so posted work runs before the assertions. Notification permission is
 * granted before each test, so the activity always starts with it already held.
 */
package com.calvetec.charge.sound.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import com.calvetec.charge.sound.alert.activities.MainActivity;
import com.calvetec.charge.sound.alert.service.BatteryService;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The alerts tab (NotificationFragment), the start destination of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AlertsScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same file the screen writes its settings to, so values written here before start
     * are what the screen reads.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    private MainActivity activity;

    @Before
    public void grant() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    private void start() {
        // setup takes the activity through create, start, resume and becoming visible; idle then
        // runs what those steps posted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // idleFor moves the paused main looper's clock 100 ms ahead and runs only the tasks due by
        // then, so longer delays stay pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chargingLevelModeIsTurnedOnWithSpeechAndAThreshold() {
        // commit writes synchronously, so the off state is stored before the activity reads it.
        prefs.edit().putBoolean("charging_level_enabled", false).commit();
        start();
        // The retained tab outlives a rotated activity: its speech engine holds the application.
        assertSame(app, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getContext());
        assertEquals(activity.getString(R.string.not_active), text(R.id.chargingEditTV));

        // Tapping the switch stores the mode as on straight away, with no confirmation dialog.
        click(R.id.sChargingLevelModeEnabled);
        assertTrue(prefs.getBoolean("charging_level_enabled", false));
        // On, but nothing to play yet.
        assertEquals(activity.getString(R.string.activate), text(R.id.chargingEditTV));

        click(R.id.lChargingLevelMode);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lEvent).getVisibility());
        // Choosing TTS, typing the text and tapping the bar are never followed by a save step; the
        // assertions below rely on each of them being stored as it happens.
        click(R.id.rTTSType);
        ((EditText) activity.findViewById(R.id.eText)).setText("Unplug me");
        tapAt80Percent(activity.findViewById(R.id.seekBarCharging));

        assertEquals("tts", prefs.getString("charging_level_type", null));
        assertEquals("Unplug me", prefs.getString("charging_level_text", null));
        assertEquals(80, prefs.getInt("charging_level_value", 0));
        assertEquals(activity.getString(R.string.active), text(R.id.chargingEditTV));
        assertEquals("Unplug me", text(R.id.tChargingLevelModeMedia));
        assertEquals(activity.getString(R.string.greater_than_or_equal) + " 80%", text(R.id.tChargingLevelModeLevel));
        assertEquals("80 %", text(R.id.chargingPercent));
    }

    /** A finger put down and lifted at 80 % of the bar's track. */
    private void tapAt80Percent(SeekBar bar) {
        // x lies 80 % of the way along the track between the paddings, so a 1000 px bar with 50 px
        // paddings gives 50 + 0.8 * 900 = 770.
        float x = bar.getPaddingLeft() + 0.8f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart and vertically centred, so the bar treats it
        // as a tap and maps x to 80 out of 100.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        idle();
    }

    @Test
    public void alertServiceIsTurnedOffAfterConfirmationAndOnAgain() {
        start();
        // On by default: the battery service runs.
        assertEquals(activity.getString(R.string.service_is_active), text(R.id.serviceStatus));
        // getNextStartedService removes the intent it returns, so each later call checks a newer
        // start.
        assertService(shadowOf(app).getNextStartedService());

        click(R.id.vStatus);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms turning the service off; before that, the preference and
        // the service are unchanged.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(prefs.getBoolean("service_status", true));
        assertEquals(activity.getString(R.string.service_not_active), text(R.id.serviceStatus));
        assertService(shadowOf(app).getNextStoppedService());

        // Turning the service back on needs no dialog and starts it again.
        click(R.id.vStatus);
        assertTrue(prefs.getBoolean("service_status", false));
        assertEquals(activity.getString(R.string.service_is_active), text(R.id.serviceStatus));
        assertService(shadowOf(app).getNextStartedService());
    }

    private static void assertService(Intent intent) {
        assertNotNull(intent);
        assertEquals(BatteryService.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void ratingPromptShowsOnEverySixthVisit() {
        // The count starts at 4: the second visit is the first sixth one.
        start();
        assertNull(ratingDialog());
        for (int visit = 2; visit <= 8; visit++) {
            // Clearing the shadow state means ratingDialog only sees a dialog shown during this
            // round of tab switches.
            ShadowDialog.reset();
            click(R.id.navigation_home);
            click(R.id.navigation_dashboard);
            // Each loop pass is one more visit to the tab, and only visits 2 and 8, six apart, may
            // show the dialog.
            assertEquals("visit " + visit, visit == 2 || visit == 8, ratingDialog() != null);
        }
        // Once rated it never comes back.
        app.getSharedPreferences("askedLike", Context.MODE_PRIVATE).edit().putBoolean("temperature_tutorial", true).commit();
        // Reset once before the loop, so any dialog found afterwards came from visits 9 to 14, a
        // range that includes the next sixth visit.
        ShadowDialog.reset();
        for (int visit = 9; visit <= 14; visit++) {
            click(R.id.navigation_home);
            click(R.id.navigation_dashboard);
        }
        assertNull(ratingDialog());
    }

    private static Dialog ratingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog whose layout contains the rating bar counts, so other dialogs are
        // ignored.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.bt_ratingBar) != null ? dialog : null;
    }
}
