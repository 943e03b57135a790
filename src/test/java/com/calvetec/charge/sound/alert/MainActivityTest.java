/*
 * Tests MainActivity's bottom navigation, its options menu, the double-back exit, and the update
 * dialog driven by Firebase Remote Config. setRemote writes a JSON snapshot straight into the
 * activated cache of the default Remote Config instance, so an activity started afterwards reads
 * those values. clearRemote puts null back after each test, so later tests see no remote values.
 * start builds the activity and allows 100 ms so its posted work runs.
 */
package com.calvetec.charge.sound.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toolbar;
import com.calvetec.charge.sound.alert.activities.MainActivity;
import com.calvetec.charge.sound.alert.activities.SettingsActivity;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import dialogs.UpdateDialog;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * A null json stores a null snapshot, which leaves no activated values. Otherwise the JSON
     * object becomes the snapshot's values, with every value a string as remote values arrive.
     */
    private static void setRemote(String json) throws Exception {
        ConfigContainer snapshot = null;
        if (json != null) {
            snapshot = new ConfigContainer();
            snapshot.values = new JSONObject(json);
        }
        RemoteConfigComponent.INSTANCE.getDefault().handler.activatedCache.put(snapshot);
    }

    @After
    public void clearRemote() throws Exception {
        setRemote(null);
    }

    @Test
    public void tabsSwitchTheScreenAndTheBannerHides() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.tTopBar);
        View bar = activity.findViewById(R.id.nav_view);
        // The three arrays line up by index: the tab, the toolbar title it sets, and a view id
        // that exists only on that tab's screen.
        int[] tabs = {R.id.navigation_home, R.id.navigation_notifications, R.id.navigation_animations, R.id.navigation_dashboard};
        int[] titles = {R.string.title_charge_meter, R.string.title_battery_info, R.string.title_animations, R.string.title_alerts};
        int[] marks = {R.id.main_act_half_gauge, R.id.tv_battery_health, R.id.animals, R.id.lPluggedMode};

        // The activity opens on the alerts screen, even though that tab comes last in the array.
        assertEquals(activity.getString(R.string.title_alerts), toolbar.getTitle().toString());
        assertNotNull(activity.findViewById(R.id.lPluggedMode));
        for (int i = 0; i < tabs.length; i++) {
            bar.findViewById(tabs[i]).performClick();
            idle();
            assertEquals(activity.getString(titles[i]), toolbar.getTitle().toString());
            assertNull("tab " + i + " up arrow", toolbar.getNavigationIcon());
            for (int j = 0; j < marks.length; j++) {
                // After each click exactly the matching mark is found and the other three are
                // absent, which shows the tabs swap their screens rather than stack them.
                assertEquals("tab " + i + " mark " + j, i == j, activity.findViewById(marks[j]) != null);
            }
        }
        // The banner stand-in never fills: its container is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void menuOpensSettings() {
        MainActivity activity = start();
        // clickMenuItem goes through the activity's options-item handling, which starts
        // SettingsActivity.
        shadowOf(activity).clickMenuItem(R.id.settings);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backOnTheDashboardAsksAgainThenMovesTheTaskBack() {
        // The first back press only shows the "again to exit" toast. Once 2 s have passed a press
        // counts as a first press again, and a second press within the window moves the task back
        // without finishing the activity.
        MainActivity activity = start();
        back(activity);
        assertEquals(activity.getString(R.string.tab_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        // After 2 s the first press no longer counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowToast.reset();
        back(activity);
        assertEquals(activity.getString(R.string.tab_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        back(activity);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    private static void back(MainActivity activity) {
        // Only ACTION_DOWN is dispatched; the idle then lets the toast and any posted reset run.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void updateDialogShowsOnlyWhenTheLatestVersionIsAbove27() throws Exception {
        // No remote values means no dialog. A latest version of 27 with a force version of 30 also
        // shows none, so the latest version must be above 27 whatever the force value is.
        start();
        assertNull(updateDialog());

        setRemote("{\"battery_latest_version\":\"27\",\"battery_force_update_version\":\"30\"}");
        start();
        assertNull(updateDialog());

        // Latest 28 with no force value: the local default 27 makes it optional.
        setRemote("{\"battery_latest_version\":\"28\",\"battery_force_update_version\":\"\"}");
        start();
        Dialog optional = updateDialog();
        assertNotNull(optional);
        assertTrue(optional.isShowing());
        assertTrue(shadowOf(optional).isCancelable());

        // Cleared so that updateDialog cannot return the optional dialog left over from the
        // previous start.
        ShadowDialog.reset();
        // A force version equal to the latest, 28 and 28, makes the dialog non-cancelable.
        setRemote("{\"battery_latest_version\":\"28\",\"battery_force_update_version\":\"28\"}");
        start();
        Dialog forced = updateDialog();
        assertNotNull(forced);
        assertFalse(shadowOf(forced).isCancelable());
    }

    /**
     * Returns the first shown UpdateDialog, or null if none was shown.
     */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog) {
                return dialog;
            }
        }
        return null;
    }
}
