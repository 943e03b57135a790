/*
 * Dispatches on kind. Only kind 2 does anything: it stores a time-out chosen by the spinner
 * position.
 */
package app.widget;

import android.view.View;
import android.widget.AdapterView;

import app.receiver.PreferenceHelper;

import com.calvetec.charge.sound.alert.activities.SettingsActivity;

/**
 * Spinner selection listener; the kind selects the target. Kind 2 is the lock-screen time-out
 * spinner on the settings screen: positions 0 to 4 store "screenTime" as 10, 20, 30, 60 or 3600
 * seconds (3600 means no time-out), the values LockScreenActivity and SettingsActivity read.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Indexed by spinner position, so the spinner must list five entries in this order; e.g.
     * position 3 stores 60 and position 4 stores 3600. A position of 5 or more has no entry and
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final long[] SCREEN_TIMES = {10L, 20L, 30L, 60L, 3600L};

    public final int kind;
    public final Object target;

    public ItemSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 2: {
                SettingsActivity activity = (SettingsActivity) this.target;
                PreferenceHelper helper = PreferenceHelper.getInstance(activity);
                // A fresh editor replaces the shared one, so anything left pending on the old
                // editor is not applied by this call.
                helper.editor = helper.getPreferences().edit();
                helper.editor.putLong("screenTime", SCREEN_TIMES[position]);
                helper.editor.apply();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Nothing is stored when the selection clears, so the last stored time-out stays in force.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
