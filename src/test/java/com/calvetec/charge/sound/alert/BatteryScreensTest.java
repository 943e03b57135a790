/*
 * Robolectric tests that post a sticky ACTION_BATTERY_CHANGED broadcast before MainActivity is
 * built, so both battery tabs read the same fixed reading. They switch tabs through the bottom
 * navigation view and compare the shown texts with values worked out from that reading. They also
 * check the settings intents the buttons start, that MyApplication.appOpenAdBlocked is set when
 * leaving for them, and that the temperature unit choice is kept in "TemperaturePreferences".
 */
package com.calvetec.charge.sound.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.calvetec.charge.sound.alert.activities.MainActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The charge meter and battery info tabs of MainActivity, fed by the sticky battery broadcast. */
@RunWith(RobolectricTestRunner.class)
public class BatteryScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void start() {
        // 57 of 100, charging on AC, 30.5 °C, 4.123 V, 3000 mAh in the counter.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 57).putExtra("scale", 100).putExtra("status", 2)
                .putExtra("plugged", 1).putExtra("present", true).putExtra("health", 2)
                .putExtra("temperature", 305).putExtra("voltage", 4123)
                .putExtra("technology", "Li-ion").putExtra("charge_counter", 3000000);
        // Sticky, so receivers registered later, including lookups that register with a null
        // receiver, receive this reading at once.
        app.sendStickyBroadcast(battery);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tab(int id) {
        // The id is searched inside nav_view, so the bottom-bar item is clicked and not a view
        // elsewhere with the same id.
        activity.findViewById(R.id.nav_view).findViewById(id).performClick();
        idle(100);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void chargeMeterShowsTheBatteryAndOpensDisplaySettings() {
        tab(R.id.navigation_home);
        // Temperature is sent in tenths of a degree, so 305 shows as 30.5 ℃, and voltage in
        // millivolts, so 4123 shows as 4.123 V.
        assertEquals("30.5 \u2103", text(R.id.main_act_temp_txt));
        assertEquals("4.123V", text(R.id.main_act_volt_txt));
        assertEquals(activity.getString(R.string.charging), text(R.id.main_act_status_txt));
        assertEquals("AC", text(R.id.main_act_plug_txt));
        assertEquals("57%", text(R.id.main_act_level_txt));
        // charge_counter is in microampere-hours, so 3000000 shows as 3000 mA; the text after the
        // slash is not checked.
        assertTrue(text(R.id.main_act_capacity_txt), text(R.id.main_act_capacity_txt).startsWith("3000 mA / "));

        // The current is measured 5 s after the screen opens.
        shadowOf((android.os.BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1500000);
        // The current is read five seconds after the screen opens, so idling 5000 ms makes that
        // reading run.
        idle(5000);
        assertEquals("1500 mA", text(R.id.main_act_amp_txt));

        // Cleared first, so the assertion proves the click itself set the flag.
        MyApplication.appOpenAdBlocked = false;
        activity.findViewById(R.id.btn_displaySet_bs).performClick();
        assertEquals("android.settings.DISPLAY_SETTINGS", nextStarted().getAction());
        assertTrue(MyApplication.appOpenAdBlocked);
    }

    @Test
    public void temperatureCardSwitchesBetweenCelsiusAndFahrenheit() {
        tab(R.id.navigation_home);
        android.content.SharedPreferences units = app.getSharedPreferences("TemperaturePreferences", Context.MODE_PRIVATE);

        activity.findViewById(R.id.main_act_temp_card_click).performClick();
        idle(100);
        // 30.5 × 9 / 5 + 32 = 86.9 ℉, and the stored false stands for Fahrenheit.
        assertEquals("86.9 \u2109", text(R.id.main_act_temp_txt));
        assertFalse(units.getBoolean("temperature_preference", true));

        // The choice stays when the screen is opened again.
        tab(R.id.navigation_notifications);
        tab(R.id.navigation_home);
        assertEquals("86.9 \u2109", text(R.id.main_act_temp_txt));

        activity.findViewById(R.id.main_act_temp_card_click).performClick();
        idle(100);
        assertEquals("30.5 \u2103", text(R.id.main_act_temp_txt));
        assertTrue(units.getBoolean("temperature_preference", false));
    }

    @Test
    public void batteryInfoShowsTheBatteryAndOpensBatteryUsage() throws Exception {
        tab(R.id.navigation_notifications);
        // The first reading is loaded on a worker thread and shown on the main thread.
        for (int i = 0; i < 50 && !"57%".equals(text(R.id.tv_battery_level)); i++) {
            Thread.sleep(20);
            idle(10);
        }
        assertEquals("57%", text(R.id.tv_battery_level));
        assertEquals(activity.getString(R.string.health_good), text(R.id.tv_battery_health));
        // This tab shows whole degrees, so the same 305 tenths shows as 30.
        assertEquals("30 \u2103", text(R.id.tv_battery_temperature));
        // Voltage and scale are shown as the raw broadcast values, 4123 mV and 100.
        assertEquals("4123 mV", text(R.id.tv_battery_voltage));
        assertEquals("Li-ion", text(R.id.tv_battery_type));
        assertEquals("AC", text(R.id.tv_power_source));
        assertEquals("100", text(R.id.tv_battery_scale));
        // The progress bar carries the level as its content description, in the same form as the
        // level text.
        assertEquals("57%", activity.findViewById(R.id.progressBar).getContentDescription().toString());

        MyApplication.appOpenAdBlocked = false;
        activity.findViewById(R.id.btn_btryusage_bs).performClick();
        // The battery usage button must open the power usage summary and also set the ad block
        // flag.
        assertEquals("android.intent.action.POWER_USAGE_SUMMARY", nextStarted().getAction());
        assertTrue(MyApplication.appOpenAdBlocked);
    }
}
