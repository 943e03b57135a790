/*
 * Stores the thirteen views of the event card, each assigned once in the constructor and never
 * replaced. The constructor copies arguments in order without checks. Several share a type (two
 * Buttons, two EditTexts, three LinearLayouts, three RadioButtons, two ImageButtons), so a swapped
 * argument compiles and only shows up at run time.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

/**
 * View binding of the alert-event card (lEvent): the three alert types (media file, ringtone,
 * speech) with their rows, radios, pickers, texts and the TTS buttons.
 */
public final class PanelBinding {
    public final CardView root;
    public final Button fileExplorerButton;
    public final Button ringtoneExplorerButton;
    public final EditText mediaEditText;
    public final EditText textEditText;
    public final ImageButton ttsSettingsButton;
    public final LinearLayout mediaTypeLayout;
    public final LinearLayout ringtoneTypeLayout;
    public final LinearLayout ttsTypeLayout;
    /**
     * The three radios come in the same order as the three type rows above: media, ringtone, then
     * speech.
     */
    public final RadioButton mediaTypeRadio;
    public final RadioButton ringtoneTypeRadio;
    public final RadioButton ttsTypeRadio;
    public final ImageButton speakButton;

    public PanelBinding(CardView root, Button fileExplorerButton, Button ringtoneExplorerButton, EditText mediaEditText,
            EditText textEditText, ImageButton ttsSettingsButton, LinearLayout mediaTypeLayout,
            LinearLayout ringtoneTypeLayout, LinearLayout ttsTypeLayout, RadioButton mediaTypeRadio,
            RadioButton ringtoneTypeRadio, RadioButton ttsTypeRadio, ImageButton speakButton) {
        this.root = root;
        this.fileExplorerButton = fileExplorerButton;
        this.ringtoneExplorerButton = ringtoneExplorerButton;
        this.mediaEditText = mediaEditText;
        this.textEditText = textEditText;
        this.ttsSettingsButton = ttsSettingsButton;
        this.mediaTypeLayout = mediaTypeLayout;
        this.ringtoneTypeLayout = ringtoneTypeLayout;
        this.ttsTypeLayout = ttsTypeLayout;
        this.mediaTypeRadio = mediaTypeRadio;
        this.ringtoneTypeRadio = ringtoneTypeRadio;
        this.ttsTypeRadio = ttsTypeRadio;
        this.speakButton = speakButton;
    }
}
