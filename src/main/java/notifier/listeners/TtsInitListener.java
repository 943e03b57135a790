/*
 * Reports text-to-speech start-up problems for the notification screen with short toasts. A
 * successful start that cannot use the device's default language shows a language message, and any
 * failed start shows a retry message.
 */
package notifier.listeners;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final NotificationFragment fragment;

    public TtsInitListener(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override
    public final void onInit(int status) {
        NotificationFragment notificationFragment = this.fragment;
        // 0 is TextToSpeech.SUCCESS; only then is the default locale applied.
        if (status == 0) {
            int language = notificationFragment.textToSpeech.setLanguage(Locale.getDefault());
            // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED; any other result accepts the
            // language silently.
            if (language == -1 || language == -2) {
                Toast.makeText(notificationFragment.requireActivity(), notificationFragment.requireActivity().getString(R.string.this_language_is_not_supported), Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        // Reached for any status other than success.
        Toast.makeText(notificationFragment.requireActivity(), notificationFragment.requireActivity().getString(R.string.please_try_again_later), Toast.LENGTH_SHORT).show();
    }
}
