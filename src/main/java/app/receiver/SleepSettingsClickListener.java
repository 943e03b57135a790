/*
 * Reacts only when kind is 5: it casts target to the alerts fragment and starts the settings
 * activity from that fragment.
 */
package app.receiver;

import android.content.Intent;
import android.view.View;

import com.calvetec.charge.sound.alert.activities.SettingsActivity;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;

/**
 * Click listener whose behaviour is selected by {@code kind}. Kind 5 (the sleep-interval row of
 * the alerts screen) opens the settings screen, where the interval is edited.
 */
public final class SleepSettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SleepSettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every other kind returns at once, so the listener does nothing for them.
        if (kind != 5) {
            return;
        }
        NotificationFragment fragment = (NotificationFragment) target;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
    }
}
