/*
 * One result callback type serves several launchers, told apart by kind. Only kind 20 is handled:
 * it casts the target to the alerts fragment and updates it from the picked Uri.
 */
package pickers;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;

/**
 * Result of the system ringtone picker, selected by {@code kind}. Kind 20 (the alerts screen)
 * stores the picked sound as the current mode's media and shows it on the ringtone button;
 * picking "None" clears it. A cancelled picker changes nothing.
 */
public final class RingtonePickedCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {

    public final int kind;
    public final Object target;

    public RingtonePickedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        if (kind != 20) {
            return;
        }
        androidx.activity.result.ActivityResult activityResult = result;
        // Unless v is -1 and w is non-null, the result is dropped and nothing is saved.
        if (activityResult.v != -1 || activityResult.w == null) {
            return;
        }
        NotificationFragment fragment = (NotificationFragment) target;
        Intent data = activityResult.w;
        Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        // A null picked Uri, which the picker returns for its silent choice, is stored as an empty
        // string.
        fragment.setMedia(uri != null ? uri.toString() : "");
        // Called after setMedia so the button shows the new value.
        fragment.updateTypeViews();
    }
}
