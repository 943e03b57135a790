/*
 * Time-picker dialog that stores one end of the sleep interval and chains the two ends together.
 * onCreateDialog opens at the current hour and minute, in the device's 12 or 24 hour format.
 * onTimeSet saves the choice in the "preferences" file under prefKey and writes it into timeView.
 * Picking the start opens a second picker for "sleep_interval_end", and picking the end turns the
 * sleep interval on; onDismiss undoes a half-finished setup. It relies on SettingsActivity's
 * static instance, text views and resources, so that activity must be alive while the dialog is
 * shown.
 */
package app.coroutines;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import app.coroutine.IdentityHelper;
import app.consent.TimeUtils;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.SettingsActivity;

import java.util.Calendar;

/**
 * A fragment to create time pickers
 */
public final class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    public final String prefKey;
    public final TextView timeView;

    /**
     * Set only by onTimeSet, so a dialog closed without a pick leaves it false for onDismiss.
     */
    public boolean timeSet = false;

    public long pickedTimeMillis;

    public final String dialogTitle;

    /**
     * A time picker created for a specific view with a specific shared preference key
     */
    public TimePickerFragment(final String prefKey, final TextView timeView, final String dialogTitle) {
        super();
        this.prefKey = prefKey;
        this.timeView = timeView;
        this.dialogTitle = dialogTitle;
        pickedTimeMillis = 0;
    }

    @Override
    public Dialog onCreateDialog() {
        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        final int hour = c.get(Calendar.HOUR_OF_DAY);
        final int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), this, hour, minute, DateFormat.is24HourFormat(getContext()));
        timePickerDialog.setTitle(dialogTitle);
        return timePickerDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        long sleepStart = IdentityHelper.getLong(SettingsActivity.instance, "sleep_interval_start");
        long sleepEnd = IdentityHelper.getLong(SettingsActivity.instance, "sleep_interval_end");

        //if user clicks on cancel
        if (!timeSet && (sleepStart == 0 || sleepEnd == 0)) {
            SettingsActivity.setSleepIntervalEnabled(false);
            SharedPreferences.Editor editor = SettingsActivity.instance.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putLong("sleep_interval_start", 0);
            editor.apply();
            SettingsActivity.sleepStartText.setText("-");
            SharedPreferences.Editor editor1 = SettingsActivity.instance.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor1.putLong("sleep_interval_end", 0);
            editor1.apply();
            SettingsActivity.sleepEndText.setText("-");
        }
    }

    @Override
    public void onTimeSet(final TimePicker view, final int hourOfDay, final int minute) {
        // Ignored unless the picker view is on screen.
        if (view.isShown()) {
            final Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, hourOfDay);
            c.set(Calendar.MINUTE, minute);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            // Uses today's date with the picked hour and minute and with seconds and milliseconds
            // zeroed, so the stored value is a full epoch time; picking 22:30 stores today at
            // 22:30:00.000.
            pickedTimeMillis = c.getTimeInMillis();

            //set picked text
            final String timeStr = TimeUtils.formatTime(pickedTimeMillis);
            timeView.setText(timeStr);

            //save to shared preference
            SharedPreferences.Editor editor = getContext().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putLong(prefKey, pickedTimeMillis);
            editor.apply();

            timeSet = true;

            // The start picker opens the end picker, so the interval is enabled only when the end
            // picker itself sets a time.
            if (prefKey.equals("sleep_interval_start")) {
                SettingsActivity.showTimePicker(getParentFragmentManager(), "sleep_interval_end", SettingsActivity.sleepEndText, SettingsActivity.resources.getString(R.string.end_sleep_mode));
            } else {
                SettingsActivity.setSleepIntervalEnabled(true);
            }
        }
    }
}
