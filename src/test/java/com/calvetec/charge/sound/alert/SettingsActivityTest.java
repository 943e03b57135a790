/*
 * Drives SettingsActivity under Robolectric and checks each control against the SharedPreferences
 * files the activity reads and writes ("preferences", "MyPrefs" and "askedLike"). Most tests go
 * through start(), which builds the activity, lets the main looper run and drops the launch the
 * screen makes on its own, so next() afterwards returns only intents caused by the test's own
 * clicks. Every click is followed by idle() so that posted work lands before the assertions.
 * Dialogs are found through ShadowDialog.getLatestDialog, so a helper such as pickTime or rate
 * must run right after the click that shows its dialog.
 */
package com.calvetec.charge.sound.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.activities.SettingsActivity;
import java.time.Duration;
import java.util.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric gives each test a fresh application, so this file starts empty; values must be
     * committed before start() for the activity to read them.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("preferences", Context.MODE_PRIVATE);

    private SettingsActivity start() {
        // setup() runs create, start, post-create, resume and visible, so the views are bound to
        // the stored values before this returns.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        shadowOf(activity).clearNextStartedActivities(); // the battery-optimisation request
        return activity;
    }

    /**
     * Advances the paused main looper's clock by 100 ms and runs every task due by then; work
     * posted with a longer delay stays queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Takes one recorded activity start off the shadow's list, or null when none remain, so each
     * start can be read only once.
     */
    private static Intent next(SettingsActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * performClick runs the view's click listener synchronously; idle() then lets anything the
     * listener posted run.
     */
    private static void click(SettingsActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(SettingsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void optionsShowTheStoredValuesAndCheckBoxesWriteTheirKeys() {
        // Only the hour and minute of this stored time are expected on screen, as 22:10.
        long at2210 = new GregorianCalendar(2026, 0, 1, 22, 10).getTimeInMillis();
        // commit() writes synchronously, so the values are in place before start() builds the
        // activity and reads them.
        prefs.edit().putBoolean("ignore_audio_profile", false).putBoolean("in_call_disabled", true)
                .putLong("sleep_interval_start", at2210).putBoolean("sleep_interval_enabled", true).commit();
        SettingsActivity activity = start();
        assertEquals("22:10", text(activity, R.id.tSleepStart));
        assertTrue(((CompoundButton) activity.findViewById(R.id.sleepSwitch)).isChecked());
        int[] boxes = {R.id.cIgnoreAudioProfile, R.id.cInCallDisabled, R.id.cEnableTaskRepeater};
        String[] keys = {"ignore_audio_profile", "in_call_disabled", "task_repeater_enabled"};
        // The third key is not stored, so true is expected as the activity's own default for
        // task_repeater_enabled.
        boolean[] shown = {false, true, true}; // stored, stored, default
        for (int i = 0; i < boxes.length; i++) {
            assertEquals(keys[i], shown[i], ((CheckBox) activity.findViewById(boxes[i])).isChecked());
            click(activity, boxes[i]);
            // The default passed is the old state, so if the click wrote nothing the read returns
            // shown[i] and fails; e.g. in_call_disabled starts true and must read false after its
            // click.
            assertEquals(keys[i], !shown[i], prefs.getBoolean(keys[i], shown[i]));
        }

        // Max volume without notification-policy access: the box stays off and access is asked.
        CheckBox maxVolume = activity.findViewById(R.id.cMaxVolume);
        assertFalse(maxVolume.isChecked());
        // Without access the check is refused: the box reverts, false is written (the default true
        // would otherwise be read) and the notification-policy access screen is launched.
        click(activity, R.id.cMaxVolume);
        assertFalse(maxVolume.isChecked());
        assertFalse(prefs.getBoolean("max_media_volume", true));
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", next(activity).getAction());

        // Granting access on the NotificationManager shadow lets the same click check the box; the
        // default false in the read proves that true was written.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        click(activity, R.id.cMaxVolume);
        assertTrue(maxVolume.isChecked());
        assertTrue(prefs.getBoolean("max_media_volume", false));
    }

    @Test
    public void timeOutSpinnerShowsAndWritesScreenTime() {
        // Screen time is kept in seconds in a separate file, MyPrefs; a stored 60 must show as the
        // one-minute entry.
        SharedPreferences myPrefs = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        myPrefs.edit().putLong("screenTime", 60L).commit();
        SettingsActivity activity = start();
        Spinner spinner = activity.findViewById(R.id.timeSpinner);
        assertEquals(activity.getString(R.string._1_minute), ((TextView) spinner.getSelectedView()).getText().toString());

        long[] seconds = {10L, 20L, 30L, 60L, 3600L};
        // Position 3 (60 s) is already selected and a Spinner reports only a selection that
        // changes, so the loop starts at 4 and ends on 3; e.g. position 4 must store 3600.
        for (int position : new int[] {4, 0, 1, 2, 3}) {
            spinner.setSelection(position);
            idle();
            // The -1 default makes the check fail if nothing was written.
            assertEquals(seconds[position], myPrefs.getLong("screenTime", -1L));
        }
    }

    @Test
    public void sleepToggleAsksForTheIntervalThenSwitchesSleepMode() {
        SettingsActivity activity = start();
        CompoundButton sleepSwitch = activity.findViewById(R.id.sleepSwitch);

        // Turning sleep on does not check the switch at once: a start-time picker shows, then an
        // end-time picker, and only after both are confirmed are the labels, the stored flag and
        // the switch set.
        click(activity, R.id.sleepSwitch);
        assertFalse(sleepSwitch.isChecked());
        pickTime(activity.getString(R.string.start_sleep_mode), 22, 30);
        pickTime(activity.getString(R.string.end_sleep_mode), 6, 15);
        assertEquals("22:30", text(activity, R.id.tSleepStart));
        assertEquals("06:15", text(activity, R.id.tSleepEnd));
        assertTrue(prefs.getBoolean("sleep_interval_enabled", false));
        assertTrue(sleepSwitch.isChecked());

        click(activity, R.id.sleepSwitch);
        assertFalse(prefs.getBoolean("sleep_interval_enabled", true));
        assertFalse(sleepSwitch.isChecked());
        // The toast text is the sleep_mode string, a space, then the enabled or disabled string.
        String sleepMode = activity.getString(R.string.sleep_mode) + " ";
        assertEquals(sleepMode + activity.getString(R.string.disabled), ShadowToast.getTextOfLatestToast());
        // The interval button turns sleep mode back on from the stored interval and shows the
        // enabled toast.
        click(activity, R.id.bSleepInterval);
        assertTrue(prefs.getBoolean("sleep_interval_enabled", false));
        assertEquals(sleepMode + activity.getString(R.string.enabled), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Works on whichever dialog showed last, so it must follow the click that opened the picker;
     * the title tells the start picker from the end picker, the positive button runs the picker's
     * time-set callback, and idling lets the next picker appear.
     */
    private static void pickTime(String title, int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertEquals(title, shadowOf(picker).getTitle().toString());
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Uses the controller directly instead of start(), because start() would discard the
     * battery-optimisation request read here and the controller is needed to walk the activity
     * through pause, stop, restart and resume.
     */
    @Test
    public void fifthVisitAsksForTheBatteryExemptionWithNoAppOpenAdOnReturn() {
        // Reset first because the field is static and may still hold a value from another test in
        // this process; the request must set it and the return to the screen must clear it.
        MyApplication.appOpenAdBlocked = false;
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", next(screen.get()).getAction());
        assertTrue(MyApplication.appOpenAdBlocked);
        screen.pause().stop().restart().start().resume();
        assertFalse(MyApplication.appOpenAdBlocked);
    }

    @Test
    public void linksOpenTheirScreens() {
        SettingsActivity activity = start();
        click(activity, R.id.textSpeachBtn);
        assertEquals("com.android.settings.TTS_SETTINGS", next(activity).getAction());
        click(activity, R.id.moreAppsBtn);
        // The store and privacy links are checked by their data URI, the text-to-speech link by
        // its action.
        assertEquals("market://search?q=pub:Sample+Studio", next(activity).getDataString());
        click(activity, R.id.privacyBtn);
        assertEquals("https://sites.google.com/view/samplestudio/home", next(activity).getDataString());

        click(activity, R.id.languagesBtn);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.recyclerView));
        sheet.dismiss();

        // The toolbar's up arrow leaves Settings.
        android.widget.Toolbar bar = activity.findViewById(R.id.tTopBar);
        assertNotNull(bar.getNavigationIcon());
        // The up arrow is an ImageButton child with no id, so every ImageButton in the toolbar is
        // clicked; the activity must then be finishing.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingOfThreeSendsFeedbackAndFourOpensTheStore() {
        SettingsActivity activity = start();
        // With zero stars rate() sets nothing, and the submit is refused with a toast while the
        // dialog stays up.
        Dialog dialog = rate(openRating(activity), 0f);
        assertEquals("Please select stars\u2b50", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The feedback is typed in before rating so that the mail built on submit carries it.
        dialog = openRating(activity);
        ((TextView) dialog.findViewById(R.id.feedbackET)).setText("too loud");
        dialog = rate(dialog, 3f);
        Intent chooser = next(activity);
        // Three stars leads to feedback: a chooser wrapping an ACTION_SEND mail to the email_tag
        // address, whose text ends with the rating as a float, a newline and the typed feedback.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(activity.getString(R.string.email_tag), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("3.0 star\ntoo loud"));
        assertFalse(dialog.isShowing());

        // Four stars opens this app's own Play Store page instead, closes the dialog and sets
        // temperature_tutorial in the askedLike file.
        dialog = rate(openRating(activity), 4f);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                next(activity).getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("askedLike", 0).getBoolean("temperature_tutorial", false));
    }

    /** Sets the stars (0: none), checks the feedback field shows for 1-3 only, and submits. */
    private static Dialog rate(Dialog dialog, float stars) {
        if (stars > 0) {
            ((RatingBar) dialog.findViewById(R.id.bt_ratingBar)).setRating(stars);
            // Four and five stars make the field INVISIBLE, not GONE, so it keeps its space in the
            // layout.
            assertEquals(stars < 4 ? View.VISIBLE : View.INVISIBLE, dialog.findViewById(R.id.feedbackET).getVisibility());
        }
        dialog.findViewById(R.id.rateFloatBTn).performClick();
        idle();
        return dialog;
    }

    private static Dialog openRating(SettingsActivity activity) {
        // The rating button must put up its dialog at once; the helper returns it for rate().
        click(activity, R.id.rateAppBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
