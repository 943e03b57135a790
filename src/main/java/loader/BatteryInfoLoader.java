/*
 * Reads the sticky battery broadcast off the UI thread and renders it, using two instances of the
 * same class. Kind 0 stores the raw values in the fragment's fields, then posts kind 1 to the UI
 * thread, which turns them into text. The fragment's fields are the only state passed between the
 * two steps, so kind 1 must run after kind 0 has filled them. Any exception in either step is
 * caught and printed.
 */
package loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.ui.batteryinfo.BatteryInfoFragment;

/**
 * Battery details of BatteryInfoFragment. Kind 0 (on the fragment's executor) reads the current
 * battery state into the fragment's fields and then hands over to kind 1 on the UI thread; kind 1
 * writes the fields into the text views, the capacity and the wave view. After the view is gone
 * (binding null) nothing is touched.
 */
public final class BatteryInfoLoader implements Runnable {

    public final BatteryInfoFragment fragment;
    public final int kind;

    public BatteryInfoLoader(BatteryInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            if (kind == 0) {
                load();
            } else {
                show();
            }
        } catch (Exception e) {
            // The fragment was detached meanwhile.
            e.printStackTrace();
        }
    }

    private void load() {
        BatteryInfoFragment fragment = this.fragment;
        Activity activity = fragment.requireActivity();
        // BATTERY_CHANGED is sticky: a null receiver returns the last state without registering.
        Intent intent = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no sticky intent the fields keep their earlier values, and the display step still
        // runs.
        if (intent != null) {
            // Each missing extra reads as 0, and technology as null.
            fragment.batteryLevel = intent.getIntExtra("level", 0);
            fragment.batteryHealth = intent.getIntExtra("health", 0);
            fragment.pluggedType = intent.getIntExtra("plugged", 0);
            fragment.batteryScale = intent.getIntExtra("scale", 0);
            fragment.batteryStatus = intent.getIntExtra("status", 0);
            fragment.batteryTechnology = intent.getStringExtra("technology");
            // The extra is in tenths of a degree; integer division drops the fraction, e.g. 315
            // becomes 31.
            fragment.batteryTemperature = intent.getIntExtra("temperature", 0) / 10;
            fragment.batteryVoltage = intent.getIntExtra("voltage", 0);
        }
        // Views may only be touched on the UI thread, hence the hand-off to a new kind-1 instance.
        activity.runOnUiThread(new BatteryInfoLoader(fragment, 1));
    }

    private void show() {
        BatteryInfoFragment fragment = this.fragment;
        if (fragment.binding == null) {
            return;
        }
        Context context = fragment.requireActivity();
        int scale = fragment.batteryScale;
        // Scaled to a percentage, e.g. level 45 of scale 50 gives 90; a scale of 0 falls back to
        // the raw level to avoid dividing by zero.
        int percent = scale > 0 ? fragment.batteryLevel * 100 / scale : fragment.batteryLevel;

        fragment.levelText.setText(percent + "%");
        fragment.scaleText.setText(String.valueOf(scale));
        fragment.healthText.setText(context.getString(healthLabel(fragment.batteryHealth)));

        // A missing preference means Celsius.
        boolean celsius = context.getSharedPreferences("TemperaturePreferences", Context.MODE_PRIVATE)
                .getBoolean("temperature_preference", true);
        if (celsius) {
            fragment.temperatureText.setText(fragment.batteryTemperature + " \u2103");
        } else {
            // Converted from whole Celsius with integer arithmetic, e.g. 31 gives 279 / 5 = 55,
            // plus 32 = 87.
            fragment.temperatureText.setText((fragment.batteryTemperature * 9 / 5 + 32) + " \u2109");
        }

        String technology = fragment.batteryTechnology;
        fragment.typeText.setText(technology == null || technology.isEmpty() ? context.getString(R.string.unknown) : technology);
        fragment.voltageText.setText(fragment.batteryVoltage + " mV");

        String source;
        // 1, 2 and 4 are the platform's plugged codes for AC, USB and wireless; 0 and any other
        // code show as on battery.
        switch (fragment.pluggedType) {
            case 1:
                source = "AC";
                break;
            case 2:
                source = "USB";
                break;
            case 4:
                source = "Wireless";
                break;
            default:
                source = context.getString(R.string.on_battery);
                break;
        }
        fragment.powerSourceText.setText(source);

        long capacity = capacity(context);
        // A capacity of 0 means neither source was available, and is shown as a dash.
        fragment.binding.capacityTxt.setText(capacity > 0 ? capacity + " mAh" : "-");

        fragment.waveView.setProgress(percent);
    }

    /**
     * The full capacity in mAh: the one the charge meter worked out from the charge counter
     * ("SharedPreferencesMax"/"max_battery_capacity"), else the design capacity of the platform's
     * power profile, else 0.
     */
    public static long capacity(Context context) {
        // A stored positive value wins over the design figure; 0, the default, means none has been
        // stored yet.
        long stored = context.getSharedPreferences("SharedPreferencesMax", Context.MODE_PRIVATE)
                .getLong("max_battery_capacity", 0L);
        if (stored > 0) {
            return stored;
        }
        try {
            // PowerProfile is a hidden platform class reached by reflection; a missing class,
            // constructor or method lands in the catch and yields 0.
            Class<?> powerProfile = Class.forName("com.android.internal.os.PowerProfile");
            Object profile = powerProfile.getConstructor(Context.class).newInstance(context);
            Object value = powerProfile.getMethod("getAveragePower", String.class).invoke(profile, "battery.capacity");
            // The design figure is a double rounded to the nearest mAh, e.g. 3000.4 gives 3000;
            // any other result type gives 0.
            return value instanceof Double ? Math.round((Double) value) : 0L;
        } catch (Exception e) {
            return 0L;
        }
    }

    /** The platform health codes 2 to 7; anything else is unknown. */
    public static int healthLabel(int health) {
        switch (health) {
            case 2:
                return R.string.health_good;
            case 3:
                return R.string.health_overheat;
            case 4:
                return R.string.health_dead;
            case 5:
                return R.string.health_over_voltage;
            case 6:
                return R.string.health_failure;
            case 7:
                return R.string.health_cold;
            default:
                return R.string.unknown;
        }
    }
}
