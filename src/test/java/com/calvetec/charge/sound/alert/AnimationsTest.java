/*
 * Robolectric tests for the animations tab of MainActivity, AllAnimsActivity's grid and
 * AnimationPreviewActivity. They check the started intents, the values written to the default and
 * "preferences" files, and which views are visible. allow sets the overlay, battery-optimisation
 * and notification permissions through Robolectric shadows before a screen opens, and the main
 * looper is then idled in whole seconds after each action. openGrid polls until the grid's adapter
 * is set, and inRows then walks the RecyclerView's attached rows to find views by id.
 */
package com.calvetec.charge.sound.alert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.adapters.AnimViewHolder;
import app.ui.adapters.AnimationsAdapter;
import com.calvetec.charge.sound.alert.activities.AllAnimsActivity;
import com.calvetec.charge.sound.alert.activities.AnimationPreviewActivity;
import com.calvetec.charge.sound.alert.activities.MainActivity;
import com.calvetec.charge.sound.alert.service.BatteryService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The animations tab, the animation grid and the preview. */
@RunWith(RobolectricTestRunner.class)
public class AnimationsTest {
    /** An image and a video picked through the system picker. */
    private static final String IMAGE = "content://com.android.providers.media.documents/document/image%3A12";
    private static final String VIDEO = "content://com.android.externalstorage.documents/document/primary%3AMovies%2Fcharge.mp4";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The chosen animation ("animation", "animationId", "uri") lives in the default preferences,
     * while the on/off switch lives in the separate "preferences" file that animServiceOn reads.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void allow(boolean overlay, boolean background) {
        // Sets what Settings.canDrawOverlays returns for the app.
        ShadowSettings.setCanDrawOverlays(overlay);
        // The background flag decides whether the app counts as exempt from battery optimisation.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), background);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Main, then a tap on the animations tab of the bottom bar. */
    private Activity openAnimationsTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        main.findViewById(R.id.navigation_animations).performClick();
        // The tab's views are read only after three simulated seconds; the vStatus check confirms
        // the animations tab is the one attached.
        idle(3);
        assertNotNull(main.findViewById(R.id.vStatus));
        return main;
    }

    private boolean animServiceOn() {
        // Mode 0 is MODE_PRIVATE, the same file the overlay task checks before it shows anything.
        return app.getSharedPreferences("preferences", 0).getBoolean("anim_service_status", false);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void animationsTabOpensCategoriesAndTurnsTheLockScreenAnimationOnAndOff() {
        allow(true, true);
        Activity main = openAnimationsTab();
        main.findViewById(R.id.charging).performClick();
        // getNextStartedActivity removes the intent it returns; the charging card must open the
        // grid at category position 5.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AllAnimsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("position", -1));

        // With both permissions already granted, a single tap turns the feature on and starts
        // BatteryService without any dialog.
        main.findViewById(R.id.vStatus).performClick();
        idle(1);
        assertTrue(animServiceOn());
        assertEquals(app.getString(R.string.service_is_active), text(main, R.id.serviceStatus));
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        main.findViewById(R.id.vStatus).performClick();
        // Turning off goes through a confirmation dialog; the feature only turns off once the
        // positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(3);
        assertFalse(animServiceOn());
        assertEquals(app.getString(R.string.service_not_active), text(main, R.id.serviceStatus));
    }

    /** Taps "allow" on the latest dialog, which must show this message; returns the settings screen opened. */
    private Intent allowIn(Activity main, int message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1);
        // Settings screens are opened for a result, so the intent is taken from the for-result
        // queue, not the plain one.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    @Test
    public void turningOnAsksForOverlayThenBatteryPermission() {
        // With neither permission granted, turning on must first ask for the overlay permission.
        allow(false, false);
        Activity main = openAnimationsTab();
        main.findViewById(R.id.vStatus).performClick();
        idle(1);
        Intent overlay = allowIn(main, R.string.overlay);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.getDataString());

        // The permission is granted before the result is delivered, as if the user had allowed it
        // in settings, and only then does the battery request appear.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(overlay, Activity.RESULT_OK, null);
        idle(1);
        Intent battery = allowIn(main, R.string.allow_app_to_run);
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", battery.getAction());
        // The feature stays off until both permissions are in place.
        assertFalse(animServiceOn());

        allow(true, true);
        shadowOf(main).receiveResult(battery, Activity.RESULT_OK, null);
        idle(1);
        assertTrue(animServiceOn());
        assertEquals(app.getString(R.string.service_is_active), text(main, R.id.serviceStatus));
    }

    private AllAnimsActivity openGrid(int position) throws InterruptedException {
        Intent intent = new Intent(app, AllAnimsActivity.class).putExtra("position", position);
        AllAnimsActivity grid = Robolectric.buildActivity(AllAnimsActivity.class, intent).setup().get();
        // Up to 250 rounds of 20 ms of real sleep plus one simulated second each, about five real
        // seconds in all; the grid is returned even if its adapter never appears.
        for (int i = 0; i < 250 && grid.recyclerView.getAdapter() == null; i++) {
            Thread.sleep(20);
            idle(1);
        }
        return grid;
    }

    /** The views with this id in the grid's rows, in row order. */
    private static List<View> inRows(AllAnimsActivity grid, int id) {
        List<View> found = new ArrayList<>();
        collect(grid.recyclerView, id, found);
        return found;
    }

    private static void collect(View v, int id, List<View> found) {
        // Parents are visited before their children, starting with the RecyclerView itself, so
        // matches come out in row order and, within a row, in layout order.
        if (v.getId() == id) found.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    @Test
    public void gridShowsTheCategoryWithTheCurrentOneTickedAndOpensThePreview() throws Exception {
        // With cartoon3 saved, the tick is expected only on row 2 of the cartoons category.
        prefs.edit().putInt("animationId", R.raw.cartoon3).apply();
        AllAnimsActivity grid = openGrid(1);
        assertEquals("Cartoons", text(grid, R.id.titleTV));
        List<View> ticks = inRows(grid, R.id.imgDone);
        assertEquals(6, ticks.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, ticks.get(i).getVisibility());
        }
        // Tapping row 4 must open the preview with cartoon5 as its "anim" extra.
        inRows(grid, R.id.animationView).get(4).performClick();
        Intent preview = shadowOf(grid).getNextStartedActivity();
        assertEquals(AnimationPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(R.raw.cartoon5, preview.getIntExtra("anim", 0));
    }

    @Test
    public void gridKeepsTheSavedCustomAnimation() throws Exception {
        // A saved custom video is stored as animation 0 together with its uri.
        prefs.edit().putInt("animation", 0).putString("uri", VIDEO).apply();
        AllAnimsActivity grid = openGrid(0);
        List<View> ticks = inRows(grid, R.id.imgDone);
        // Seven rows here, with row 0 for the custom pick, which is the only one expected to be
        // ticked.
        assertEquals(7, ticks.size());
        assertEquals(View.VISIBLE, ticks.get(0).getVisibility());
        // A holder that showed the custom row, reused for a Lottie row as a scroll does.
        AnimationsAdapter adapter = (AnimationsAdapter) grid.recyclerView.getAdapter();
        // The adapter is called directly, so one holder can be bound to row 0 and then to row 1.
        AnimViewHolder holder = (AnimViewHolder) adapter.onCreateViewHolder(grid.recyclerView);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // After the rebind, the Lottie view must be visible again even though the custom row bound
        // to the same holder first.
        assertEquals(View.VISIBLE, holder.lottieView.getVisibility());
    }

    @Test
    public void previewPlaysTheAnimationAndApplySavesItAndReturns() {
        Intent intent = new Intent(app, AnimationPreviewActivity.class).putExtra("anim", R.raw.nature2);
        AnimationPreviewActivity preview = Robolectric.buildActivity(AnimationPreviewActivity.class, intent).setup().get();
        ImageView lottie = preview.findViewById(R.id.animationView);
        assertEquals(View.VISIBLE, lottie.getVisibility());
        // A non-null drawable shows the raw animation was loaded into the view.
        assertNotNull(lottie.getDrawable());
        // Preview reveals previewLayout, the overlay-style view of the chosen animation.
        preview.findViewById(R.id.previewBtn).performClick();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.previewLayout).getVisibility());

        preview.findViewById(R.id.applyBtn).performClick();
        idle(3);
        // Applying a raw animation stores animation -1 together with its resource id, the value
        // for which ShowOverlayTask plays a Lottie animation.
        assertEquals(-1, prefs.getInt("animation", 0));
        assertEquals(R.raw.nature2, prefs.getInt("animationId", 0));
        assertEquals(app.getString(R.string.applied_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void customControlsStartThePickerAndTheAnswerIsPreviewedAndApplied() {
        allow(true, true);
        Activity main = openAnimationsTab();
        main.findViewById(R.id.custom).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The picker must accept both images and videos.
        assertArrayEquals(new String[]{"image/*", "video/*"}, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // The picker answer's data uri is passed on unchanged to the preview as the "uri" string
        // extra.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(IMAGE)));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AnimationPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(IMAGE, started.getStringExtra("uri"));

        // Built without a position extra, to check that the grid's own custom button follows the
        // same path.
        AllAnimsActivity grid = Robolectric.buildActivity(AllAnimsActivity.class).setup().get();
        grid.findViewById(R.id.custom).performClick();
        ShadowActivity.IntentForResult gridPick = shadowOf(grid).getNextStartedActivityForResult();
        // The grid starts its picker with the preview's REQUEST_CODE, and the answer below is
        // delivered with that code.
        assertEquals(AnimationPreviewActivity.REQUEST_CODE, gridPick.requestCode);
        shadowOf(grid).receiveResult(gridPick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(VIDEO)));
        started = shadowOf(grid).getNextStartedActivity();
        assertEquals(VIDEO, started.getStringExtra("uri"));

        AnimationPreviewActivity preview = Robolectric.buildActivity(AnimationPreviewActivity.class, started).setup().get();
        // A video uri shows the video layout instead of the Lottie view.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.layoutVideo).getVisibility());
        preview.findViewById(R.id.applyBtn).performClick();
        idle(3);
        // Applying a video stores animation 0 with the uri, the case ShowOverlayTask plays as
        // video.
        assertEquals(0, prefs.getInt("animation", -1));
        assertEquals(VIDEO, prefs.getString("uri", null));
        assertTrue(preview.isFinishing());
    }
}
