/*
 * Routes a click by kind: kind 4 runs the static switchTemperatureUnit, which other code can also
 * call directly with the fragment.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;

import com.calvetec.charge.sound.alert.ui.chargemeter.ChargeMeterFragment;

/**
 * Click listener whose behaviour is selected by {@code kind}. Kind 4 (the charge meter's
 * temperature card) switches the temperature unit between Celsius and Fahrenheit.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Other kinds are ignored.
        if (kind == 4) {
            switchTemperatureUnit((ChargeMeterFragment) target);
        }
    }

    /**
     * Flips "TemperaturePreferences"/"temperature_preference" (true is Celsius), redraws the
     * temperature gauge's scale and shows the last battery reading in the new unit.
     */
    public static void switchTemperatureUnit(ChargeMeterFragment fragment) {
        Context context = fragment.requireActivity();
        SharedPreferences preferences = context.getSharedPreferences("TemperaturePreferences", Context.MODE_PRIVATE);
        // A missing value counts as Celsius, so the first tap stores false (Fahrenheit). apply
        // updates the in-memory value at once, so the gauge setup and the receiver called below
        // already read the new unit.
        boolean celsius = preferences.getBoolean("temperature_preference", true);
        preferences.edit().putBoolean("temperature_preference", !celsius).apply();
        // The new scale's bands are drawn over the old ones and cover the whole new range.
        fragment.setupTempGauge();
        // A null receiver registers nothing and returns the last sticky battery broadcast, or null
        // if none has been sent. Passing it to the fragment's receiver redraws the reading without
        // waiting for the next battery change.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            fragment.batteryReceiver.onReceive(context, battery);
        }
    }
}
