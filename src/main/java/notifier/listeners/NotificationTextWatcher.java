/*
 * Reacts to edits in text fields of the notification screen, with the type code choosing the
 * field. Type 0 passes the new text to setMedia. Any other type stores the text on the fragment,
 * persists it under a key tied to the current mode, and refreshes that mode. Only afterTextChanged
 * does any work.
 */
package notifier.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.coroutines.StringHelper;

import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;

import app.coroutine.IdentityHelper;

public final class NotificationTextWatcher implements TextWatcher {

    public final NotificationFragment notificationFragment;
    public final int type;

    public NotificationTextWatcher(NotificationFragment notificationFragment, int type) {
        this.type = type;
        this.notificationFragment = notificationFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int watcherType = this.type;
        NotificationFragment notificationFragment = this.notificationFragment;
        // Type 0 only forwards the text; it keeps no copy on the fragment and persists nothing.
        switch (watcherType) {
            case 0:
                notificationFragment.setMedia(editable.toString());
                return;
            default:
                // The field, the stored value and the refresh all use the same text, so they stay
                // in step. The key is built from the current mode and the suffix _text, so each
                // mode keeps its own saved text.
                String text = editable.toString();
                notificationFragment.savedText = text;
                String key = StringHelper.concat(new StringBuilder(), notificationFragment.mode, "_text");
                IdentityHelper.putString(notificationFragment.activity, key, text);
                notificationFragment.refreshMode(notificationFragment.mode);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only a default case exists, so this returns without doing anything for every type.
        switch (this.type) {
            default:
                return;
        }
    }
}
