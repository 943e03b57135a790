/*
 * Reacts to a finished task in one of two ways, chosen by the type given at construction. Type 0
 * reads two version numbers from the config payload through MainActivity and compares them with
 * the build's fixed version, which may show an update dialog. Every other type passes the stored
 * Intent to the stored EnhancedIntentService. The three fields are fixed at construction and are
 * read again on each completion.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;

import com.calvetec.charge.sound.alert.activities.MainActivity;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.HashMap;

import dialogs.UpdateDialog;
import tasks.CompletionListener;
import tasks.TaskResult;

/**
 * Type 0 needs a MainActivity context and a HashMap payload; any other type needs an
 * EnhancedIntentService and an Intent, and a mismatch fails with ClassCastException.
 */
public final class DeferredTaskCallback implements CompletionListener {
    public final int type;
    public final ContextWrapper context;
    public final Cloneable payload;

    /**
     * Stores the arguments without checking them. Their runtime classes must match type, because
     * the casts happen only later in onComplete.
     */
    public DeferredTaskCallback(ContextWrapper activity, Cloneable data, int type) {
        this.type = type;
        this.context = activity;
        this.payload = data;
    }

    @Override
    public final void onComplete(TaskResult task) {
        int kind = this.type;
        Cloneable data = this.payload;
        ContextWrapper holder = this.context;

        switch (kind) {
            // Compares the configured versions with this build and shows the update dialog
            case 0: {
                MainActivity main = (MainActivity) holder;
                HashMap info = (HashMap) data;

                // A failed task shows nothing. The two casts above still run first, so a
                // mismatched context or payload throws even when the task failed.
                if (!task.isSuccessful()) return;

                ((Boolean) task.getResult()).booleanValue();
                int currentVersion = 27;
                // Integer.parseInt throws NumberFormatException if either config string is not a
                // plain integer, and then no dialog is shown.
                int forceUpdateVersion = Integer.parseInt(
                        main.getConfigString("battery_force_update_version", info)
                );
                int latestVersion = Integer.parseInt(
                        main.getConfigString("battery_latest_version", info)
                );

                // No dialog appears unless a newer version exists. With the build at 27, a latest
                // version of 27 returns here, while 28 goes on.
                if (latestVersion <= currentVersion) return;

                // The dialog can be dismissed only when this build already meets the forced
                // version. A force value of 27 gives cancellable true, and 28 gives false.
                boolean cancellable = forceUpdateVersion <= currentVersion;
                Dialog dialog = new UpdateDialog(main, cancellable);
                dialog.setCancelable(cancellable);
                dialog.show();
                dialog.getWindow().setLayout(-1, -2);
                return;
            }

            default: {
                // Hands the stored Intent straight to the service. This path never inspects the
                // task result.
                EnhancedIntentService service = (EnhancedIntentService) holder;
                Intent intent = (Intent) data;
                service.handleIntent(intent);
            }
        }
    }
}
