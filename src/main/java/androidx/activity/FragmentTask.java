/*
 * Runs one of two UI jobs for a fragment, chosen by kind: kind 16 builds the language sheet's list
 * once, and kind 17 takes one battery-current sample and then reposts this same instance on the
 * fragment's handler, which forms a loop. Each measurement step reads the sticky battery broadcast
 * and BatteryManager and keeps a sliding window of samples in the fragment's list. It then updates
 * the fragment's views and calls recordMaximum and estimate, which read and write
 * SharedPreferences. Views are touched directly, so run must execute on the main thread, and any
 * other kind does nothing.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.ui.chargemeter.ChargeMeterFragment;

import java.util.ArrayList;
import java.util.Locale;

import app.model.LanguageItem;
import app.ui.adapters.LanguageAdapter;
import app.ui.listeners.LanguageBottomSheetFragment;
import res.ResourcesCompatHelper;

/**
 * Runnable whose behaviour is selected by {@code kind}; {@code target} is the object it works on. Kind 16
 * fills the language sheet's list, kind 17 is the charge meter's current-measurement loop.
 */
public final class FragmentTask implements Runnable {
    /**
     * Must match the target's type: 16 casts target to LanguageBottomSheetFragment and 17 casts it
     * to ChargeMeterFragment, so a mismatch throws ClassCastException in run.
     */
    public final int kind;
    public final Object target;

    /** Samples a reading is averaged over in measureMode 1. */
    public static final int AVERAGE_OF = 10;
    /** The measurement repeats every second while the charge meter's view exists. */
    public static final long MEASURE_INTERVAL = 1000L;

    public FragmentTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                fillLanguages((LanguageBottomSheetFragment) this.target);
                return;
            case 17:
                measure((ChargeMeterFragment) this.target);
                return;
            default:
                return;
        }
    }

    /**
     * The 15 languages of the language screen, the saved one ("MyPrefs"/"languages", default en)
     * selected, then the progress bar goes away.
     */
    private static void fillLanguages(LanguageBottomSheetFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        // If the saved code is not one of the fifteen codes below, no item is selected; a missing
        // key selects English through the en default.
        String saved = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("languages", "en");
        String[][] names = {
                {"English", "Default", "en"},
                {"Arabic", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar"},
                {"Dutch", "Nederlands", "nl"},
                {"French", "Fran\u00e7ais", "fr"},
                {"German", "Deutsch", "de"},
                {"Greek", "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "el"},
                {"Hindi", "\u0939\u093f\u0928\u094d\u0926\u0940", "hi"},
                {"Indonesian", "Bahasa Indonesia", "in"},
                {"Italian", "Italiana", "it"},
                {"Korean", "\ud55c\uad6d\uc778", "ko"},
                {"Portuguese", "Portugu\u00eas", "pt"},
                {"Russian", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru"},
                {"Spanish", "Espa\u00f1ola", "es"},
                {"Turkish", "T\u00fcrk", "tr"},
                {"Urdu", "\u0627\u0631\u062f\u0648", "ur"},
        };
        // flags[i] is the drawable for names[i], so both arrays must keep the same order and
        // length; a shorter flags array throws ArrayIndexOutOfBoundsException in the loop below.
        int[] flags = {
                R.drawable.flag_english, R.drawable.arabc, R.drawable.netherlands, R.drawable.french,
                R.drawable.german, R.drawable.greek, R.drawable.flag_india, R.drawable.flag_indonesian,
                R.drawable.itly, R.drawable.flag_korean, R.drawable.flag_portugal, R.drawable.russia,
                R.drawable.flag_spanish, R.drawable.trucky, R.drawable.flag_pakistan,
        };
        ArrayList languages = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            // Each row holds the display name, the native name and the code, and an item is
            // selected when its code equals the saved one; for example, a saved fr selects only
            // French.
            languages.add(new LanguageItem(names[i][0], names[i][1], names[i][2],
                    ResourcesCompatHelper.getDrawable(activity.getResources(), flags[i], null),
                    names[i][2].equals(saved)));
        }
        fragment.recyclerView.setAdapter(new LanguageAdapter(activity, languages));
        // The progress bar is hidden only after the adapter is set, so it stays in place until
        // rows exist.
        fragment.progressBar.setVisibility(View.GONE);
    }

    /**
     * One step of the current measurement: reads the battery current, keeps the last AVERAGE_OF
     * samples, shows the reading, its average on the gauge, the level and the estimated time to
     * full (charging) or to empty (discharging), records the largest current seen under
     * "SharedPreferences"/"max_charging_amps", and comes back a second later. It ends once the
     * view is gone (onDestroyView drops the binding and removes the pending run).
     */
    private void measure(ChargeMeterFragment fragment) {
        Context context = fragment.requireActivity();
        // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing and only
        // returns the last sticky battery intent, which may be null; the defaults below cover that
        // null.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery != null ? battery.getIntExtra("level", 0) : 0;
        int scale = battery != null ? battery.getIntExtra("scale", 100) : 100;
        int status = battery != null ? battery.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN)
                : BatteryManager.BATTERY_STATUS_UNKNOWN;
        int plugged = battery != null ? battery.getIntExtra("plugged", 0) : 0;
        // Without an intent the battery counts as present, so measuring goes on.
        boolean present = battery == null || battery.getBooleanExtra("present", true);
        // Example: level 45 on scale 50 gives 90; a scale of zero or less uses level directly as
        // the percentage.
        int percent = scale > 0 ? level * 100 / scale : level;
        // Any nonzero plug type counts as charging even when the status says otherwise, and FULL
        // counts as well; either way the sign of the current becomes positive below.
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL || plugged != 0;

        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int raw = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        if (!present) {
            // DispatchReceiver shows the missing battery; there is nothing to measure.
        } else if (raw == Integer.MIN_VALUE) {
            // Integer.MIN_VALUE is taken as no reading: the retry count grows and the text shows
            // measuring, while the samples, the gauge and the estimate keep their last values.
            fragment.currentRetry++;
            fragment.ampText.setText(R.string.measuring);
        } else {
            // A valid reading resets the retry count. Example: raw -1250000 is larger than 10000
            // in size, so it becomes -1250 mA, and then +1250 while charging or -1250 while not;
            // raw 850 stays 850.
            fragment.currentRetry = 0;
            // Most devices report microamperes, some milliamperes.
            float milliAmps = Math.abs(raw) > 10000 ? raw / 1000f : raw;
            // The sign convention differs between devices; the charging state decides it.
            float current = charging ? Math.abs(milliAmps) : -Math.abs(milliAmps);
            fragment.sCurrent = current;

            // Mode 1 averages the last ten samples; any other mode keeps one sample, so the
            // average equals the reading.
            fragment.averageOf = fragment.measureMode == 1 ? AVERAGE_OF : 1;
            fragment.list.add(current);
            // Samples are dropped oldest first from the front; after leaving mode 1, this loop
            // trims ten samples down to one in a single pass.
            while (fragment.list.size() > fragment.averageOf) {
                fragment.list.remove(0);
            }
            fragment.repetition++;
            float sum = 0;
            // The list holds Float objects, and anything else in it throws ClassCastException
            // here. Example: samples 500, 700 and 600 average to 600.
            for (Object sample : fragment.list) {
                sum += (Float) sample;
            }
            // The list always holds at least the sample just added, so this never divides by zero.
            float average = sum / fragment.list.size();
            fragment.currentKnown = average;

            // The absolute value is passed, so a large discharge current also raises the stored
            // maximum.
            recordMaximum(fragment, context, Math.abs(current));

            // The text shows the latest reading, while the gauge below shows the average.
            fragment.totalAmp = Math.round(current) + " mA";
            fragment.ampText.setText(fragment.totalAmp);
            int label = status == BatteryManager.BATTERY_STATUS_FULL ? R.string.full
                    : charging ? R.string.charging : R.string.discharging;
            fragment.ampTextSecondary.setText(label);
            // Shows how full the window is, for example 3/10 after the first three samples in mode
            // 1.
            fragment.ampCounter.setText(fragment.list.size() + "/" + fragment.averageOf);
            fragment.mainGauge.setValue(Math.round(average));

            fragment.percent = percent + "%";
            fragment.chargingPercent.setText(fragment.percent);
            fragment.chargingPercentHead.setText(R.string.charged);

            // Samples of the other sign can keep the average on the wrong side for a while after
            // plugging in or out, and in that case estimate returns -.
            fragment.remainingTime = estimate(fragment, context, percent, average, charging);
            fragment.estimatedPercent = charging ? "100%" : "0%";
            fragment.estimateHead.setText(R.string.estimated_time);
            fragment.estimateText.setText(fragment.remainingTime);
        }
        // Reposted on every path, including a missing battery and a missing reading, so the loop
        // runs until its pending post is removed.
        fragment.handler.postDelayed(this, MEASURE_INTERVAL);
    }

    /** Keeps the largest current seen and widens the gauge when it outgrows its scale. */
    private static void recordMaximum(ChargeMeterFragment fragment, Context context, float current) {
        // The maximum is stored in whole milliamps, so any first reading that rounds above zero
        // replaces the default 0.
        SharedPreferences preferences = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        int stored = preferences.getInt("max_charging_amps", 0);
        int rounded = Math.round(current);
        // Equal or smaller readings change nothing, so the gauge can only be rebuilt when the
        // maximum grows.
        if (rounded > stored) {
            preferences.edit().putInt("max_charging_amps", rounded).apply();
            int oldScale = com.bumptech.glide.AppHelper.ampGaugeScale(stored);
            int newScale = com.bumptech.glide.AppHelper.ampGaugeScale(rounded);
            // The gauge is set up again only when the scale computed from the new maximum differs
            // from the old maximum's scale; growth within the same scale leaves the gauge as it
            // is.
            if (newScale != oldScale) {
                fragment.setupAmpGauge(newScale);
            }
        }
    }

    /**
     * Hours and minutes until full (charging) or empty (discharging) at the average current, from
     * the capacity DispatchReceiver stored ("SharedPreferencesMax"/"max_battery_capacity") or the
     * design capacity. "-" when the current does not move the level that way.
     */
    private static String estimate(ChargeMeterFragment fragment, Context context, int percent, float average,
                                   boolean charging) {
        // A missing capacity, or one of zero or less, falls back to getBatteryCapacity rounded to
        // a whole number.
        long capacity = context.getSharedPreferences("SharedPreferencesMax", Context.MODE_PRIVATE)
                .getLong("max_battery_capacity", 0L);
        if (capacity <= 0) {
            capacity = Math.round(fragment.getBatteryCapacity());
        }
        double milliAmpHours;
        // Charging uses the missing share of capacity. Example: 4000 mAh at 60% needs 1600 mAh,
        // which at an average of 1000 mA takes 96 minutes, shown as 1h 36m.
        if (charging && average > 0) {
            milliAmpHours = capacity * (100 - percent) / 100.0;
        } else if (!charging && average < 0) {
            // Discharging uses the remaining share. Example: 4000 mAh at 50% with an average of
            // -500 mA gives 2000 mAh over 500 mA, which is 240 minutes, shown as 4h 00m.
            milliAmpHours = capacity * percent / 100.0;
        } else {
            return "-";
        }
        // This check comes after the direction test, so an unknown capacity gives - in both
        // directions; at 100% while charging the result is 0h 00m.
        if (capacity <= 0) {
            return "-";
        }
        // Hours are multiplied by sixty and rounded to whole minutes; the average cannot be zero
        // here because both branches above require it to be nonzero.
        long minutes = Math.round(milliAmpHours / Math.abs(average) * 60.0);
        // Minutes are padded to two digits, and hours have no upper limit.
        return String.format(Locale.getDefault(), "%dh %02dm", minutes / 60, minutes % 60);
    }
}
