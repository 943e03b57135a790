/*
 * Tracks two level sliders on the notification screen: type 0 drives the discharging level, and
 * any other type drives the charging level. While the thumb moves, only the matching label is
 * updated. When the drag ends, the value is stored on the fragment, saved under a fixed key, and
 * the matching mode is refreshed.
 */
package notifier.listeners;

import android.widget.SeekBar;

import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;

import app.coroutine.IdentityHelper;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final NotificationFragment fragment;
    public final int type;

    public SeekBarListener(NotificationFragment notificationFragment, int type) {
        this.type = type;
        this.fragment = notificationFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int listenerType = this.type;
        NotificationFragment notificationFragment = this.fragment;
        // Runs for every progress step, including ones not made by the user; for example progress
        // 45 shows as "45 %".
        switch (listenerType) {
            case 0:
                notificationFragment.dischargingValueText.setText(progress + " %");
                return;
            default:
                notificationFragment.chargingValueText.setText(progress + " %");
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Saving waits until the drag ends, so one value is written per drag rather than one per step.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int listenerType = this.type;
        NotificationFragment notificationFragment = this.fragment;
        switch (listenerType) {
            case 0:
                // The fragment field is set before refreshMode runs, so the refresh sees the new
                // level.
                notificationFragment.dischargingLevelValue = seekBar.getProgress();
                IdentityHelper.saveInt(seekBar.getProgress(), notificationFragment.activity, "discharging_level_value");
                notificationFragment.refreshMode("discharging_level");
                return;
            default:
                notificationFragment.chargingLevelValue = seekBar.getProgress();
                IdentityHelper.saveInt(seekBar.getProgress(), notificationFragment.activity, "charging_level_value");
                notificationFragment.refreshMode("charging_level");
                return;
        }
    }
}
