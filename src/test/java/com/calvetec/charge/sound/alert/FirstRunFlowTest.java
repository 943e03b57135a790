/*
 * Drives the first-launch path under Robolectric. SplashActivity, started from the launcher
 * intent, hands off to LanguageActivityNew. That screen writes a language code to the "MyPrefs"
 * preferences and hands off to OnboardingActivity, and every way out of onboarding ends at
 * MainActivity. Time only moves when idle or waitForNext advances the paused main looper, so the
 * countdowns fire at exact simulated times. nextScreen drains each activity's started-intent
 * queue, so assertions see what would have been launched without running it. One test counts
 * AppOpenAdManager log lines to tell whether an app-open ad was requested.
 */
package com.calvetec.charge.sound.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.calvetec.charge.sound.alert.activities.LanguageActivityNew;
import com.calvetec.charge.sound.alert.activities.MainActivity;
import com.calvetec.charge.sound.alert.activities.OnboardingActivity;
import com.calvetec.charge.sound.alert.activities.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** First run: splash, language, onboarding; and the app-open ad on return to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunFlowTest {
    /**
     * Fully qualified class names, compared with the component class name of each started intent.
     */
    private static final String MAIN = MainActivity.class.getName();
    private static final String LANGUAGE = LanguageActivityNew.class.getName();
    private static final String ONBOARDING = OnboardingActivity.class.getName();
    /**
     * The Robolectric application cast to MyApplication, so the tests can read its currentActivity
     * and appOpenAdManager fields and set its static appOpenAdBlocked flag.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * The activities under test read "isFirstTime" and "freeApp" from this file and write the
     * chosen language under "languages", so the tests set and check those keys here.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task due by then. A
     * postDelayed countdown therefore fires at an exact simulated time, not a real one.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets time pass in 1 s steps (and background work run) until the activity starts another. */
    private static String waitForNext(Activity activity, int seconds) throws InterruptedException {
        // Stops at the first started screen or after the given number of rounds, so seconds = 20
        // allows at most 20 simulated seconds. The 50 ms real sleep gives work on other threads a
        // chance to post back to the main looper before the clock jumps.
        String next = null;
        for (int i = 0; i < seconds && next == null; i++) {
            Thread.sleep(50);
            idle(1000);
            next = nextScreen(activity);
        }
        return next;
    }

    /** The next screen the activity started, past the system's permission request. */
    private static String nextScreen(Activity activity) {
        Intent next;
        // Intents without a component, such as the permission request, are pulled off and skipped;
        // null means the queue is empty. Each call consumes what it reads, so a later call sees
        // only screens started after it.
        do next = shadowOf(activity).getNextStartedActivity(); while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The app's own launcher intent, so SplashActivity is started with the intent it gets from the
     * home screen.
     */
    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Counts entries under the "AppOpenAdManager" tag whose message matches exactly. The log holds
     * everything collected so far, so counts only grow within a test.
     */
    private static long logCount(String message) {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().filter(l -> l.msg.equals(message)).count();
    }

    @Test
    public void appOpenAdIsRequestedOnReturnToForegroundButNotWhileSplashExists() throws Exception {
        MyApplication.appOpenAdBlocked = false; // static: another test in this JVM may have left it set
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        // A zero count both before and after the handoff to the language screen shows that no ad
        // is requested while the splash exists.
        assertEquals(0, logCount("The app open ad is not ready yet."));
        assertEquals(LANGUAGE, waitForNext(splash.get(), 20));
        assertEquals(0, logCount("The app open ad is not ready yet."));
        // After the splash is destroyed no activity is started, so the next activity start counts
        // as a return to the foreground.
        splash.pause().stop().destroy();
        idle(1000); // the app goes to the background

        // Starting a plain Activity triggers exactly one request and one failed load. Afterwards
        // no ad is marked as showing, and the application records the new activity as current.
        Activity back = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(1, logCount("The app open ad is not ready yet."));
        assertEquals(1, logCount("onAdFailedToLoad: No fill."));
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertSame(back, app.currentActivity);
    }

    @Test
    public void splashAsksConsentOnFirstRunThenLanguageAndLaterCountsDownToMain() throws Exception {
        // On a first run "isFirstTime" is unset, so the splash reaches the language screen within
        // 20 simulated seconds and finishes itself.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        assertEquals(LANGUAGE, waitForNext(first, 20));
        assertTrue(first.isFinishing());

        // commit rather than apply, so the value is on disk before the next splash reads it during
        // setup.
        prefs().edit().putBoolean("isFirstTime", false).commit();
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // Nothing has started after 8.5 s, but Main has started by 9.5 s, so the online countdown
        // ends between those two points.
        idle(8500);
        assertNull(nextScreen(later));
        idle(1000);
        assertEquals(MAIN, nextScreen(later));
        assertTrue(later.isFinishing());
    }

    @Test
    public void countdownIsThreeSecondsOfflineAndAbsentForPaidApp() throws Exception {
        prefs().edit().putBoolean("isFirstTime", false).commit();
        // With the default network inactive the splash takes its offline path: nothing at 2.5 s,
        // Main by 3.5 s, a countdown of about three seconds.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        idle(2500);
        assertNull(nextScreen(offline));
        idle(1000);
        assertEquals(MAIN, nextScreen(offline));

        // With "freeApp" false, Main is already started during setup, with no time allowed to
        // pass.
        prefs().edit().putBoolean("freeApp", false).commit();
        SplashActivity paid = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        assertEquals(MAIN, nextScreen(paid));
    }

    @Test
    public void languageChoiceIsSavedAndOnboardingFollowsSelectOrBack() {
        LanguageActivityNew language = Robolectric.buildActivity(LanguageActivityNew.class).setup().get();
        // The short idle lets the RecyclerView lay out and bind its rows before they are
        // collected.
        idle(100);
        List<View> rows = new ArrayList<>();
        // Language rows are the visible views with id layoutBtn. The test expects 15, each with a
        // flag drawable, English first and checked by default, and no loading text on screen.
        for (View v : visible(language.findViewById(R.id.recyclerView), new ArrayList<>())) if (v.getId() == R.id.layoutBtn) rows.add(v);
        assertEquals(15, rows.size());
        for (View row : rows) assertNotNull(((ImageView) row.findViewById(R.id.flagIV)).getDrawable());
        assertEquals("English", visibleTexts(rows.get(0)).get(0));
        assertTrue(((RadioButton) rows.get(0).findViewById(R.id.lanRadio)).isChecked());
        assertFalse(visibleTexts(language.getWindow().getDecorView()).contains(language.getString(R.string.loading)));

        // Row index 3 is French. Checking its radio unchecks English, so only one choice holds at
        // a time. Select then stores "fr", starts onboarding and finishes the language screen.
        View french = rows.get(3);
        assertEquals("French", visibleTexts(french).get(0));
        french.findViewById(R.id.lanRadio).performClick();
        assertFalse(((RadioButton) rows.get(0).findViewById(R.id.lanRadio)).isChecked());
        language.findViewById(R.id.selectBtn).performClick();
        assertEquals("fr", prefs().getString("languages", null));
        assertEquals(ONBOARDING, nextScreen(language));
        assertTrue(language.isFinishing());

        // Back on a fresh language screen also leads to onboarding rather than just closing the
        // screen.
        LanguageActivityNew again = Robolectric.buildActivity(LanguageActivityNew.class).setup().get();
        again.onBackPressed();
        assertEquals(ONBOARDING, nextScreen(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void onboardingPagesAdvanceAndEveryExitLeadsToMain() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        idle(100);
        // Onboarding asks for the notification permission as soon as it is set up.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(onboarding).getLastRequestedPermission().requestedPermissions[0]);
        TabLayout tabs = onboarding.findViewById(R.id.pageIndicator);
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        assertEquals(4, tabs.getTabCount());
        List<String> texts = visibleTexts(onboarding.getWindow().getDecorView());
        assertTrue(texts.contains(onboarding.getString(R.string.app_name)));
        assertFalse(texts.contains(onboarding.getString(R.string.loading)));
        View next = onboarding.findViewById(R.id.btn_next_step);
        // titles[page] is the text expected after page clicks on Next. Index 0, the app name, is
        // checked before the loop starts.
        int[] titles = {R.string.app_name, R.string.charging, R.string.discharging, R.string.sleep_mode};
        // Each Next moves the pager and the tab indicator together, and idle(500) lets the page
        // change settle. No screen is started before the fourth page.
        for (int page = 1; page < 4; page++) {
            next.performClick();
            idle(500);
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, tabs.getSelectedTabPosition());
            assertTrue(visibleTexts(onboarding.getWindow().getDecorView()).contains(onboarding.getString(titles[page])));
            assertNull(nextScreen(onboarding));
        }
        // A fourth Next, pressed on the last page, starts Main and finishes onboarding.
        next.performClick();
        assertEquals(MAIN, nextScreen(onboarding));
        assertTrue(onboarding.isFinishing());

        // Skip and back, from the first page, also go straight to Main.
        OnboardingActivity skipped = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        skipped.findViewById(R.id.text_skip).performClick();
        assertEquals(MAIN, nextScreen(skipped));

        OnboardingActivity backed = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        backed.onBackPressed();
        assertEquals(MAIN, nextScreen(backed));
    }

    /**
     * Collects v and its descendants in depth-first pre-order, keeping only views whose own
     * visibility is VISIBLE. A non-visible group cuts off its whole subtree, so children inside
     * hidden parents are never collected.
     */
    private static List<View> visible(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) visible(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * The text of every visible TextView under v, in the same pre-order, so index 0 is the first
     * visible text in layout order. Buttons and radio buttons are counted too, since they extend
     * TextView.
     */
    private static List<String> visibleTexts(View v) {
        List<String> out = new ArrayList<>();
        for (View t : visible(v, new ArrayList<>())) if (t instanceof TextView) out.add(((TextView) t).getText().toString());
        return out;
    }
}
