/*
 * Runs the battery alert settings screen. It covers four alert modes (charging level, discharging
 * level, plugged, unplugged), and each mode has an enabled flag, an alert type (ringtone, media or
 * tts) and a chosen media or text. These are stored in the "preferences" file under keys built
 * from the mode name, such as "plugged_type" or "charging_level_media". onCreateView binds every
 * view, registers a status broadcast receiver, loads the stored values and draws the cards; after
 * that, clicks go through onClick into setMode, setType and setModeEnabled, which persist a value
 * and redraw the affected views. updateModeVisibility uses mode and previousMode to switch between
 * a list of all mode cards and a detail view of one mode. onStart and onStop add and remove this
 * fragment as an event bus subscriber so back presses reach onMessageEvent.
 */
package com.calvetec.charge.sound.alert.ui.notifier;

import app.coroutines.DialogCancelListener;
import app.coroutines.RatingChangeListener;
import app.coroutines.RatingSubmitListener;
import app.coroutines.StringHelper;

import app.coroutine.IdentityHelper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import contracts.RequestContract;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.receiver.AlarmReceiver;
import com.calvetec.charge.sound.alert.service.BatteryService;
import com.calvetec.charge.sound.alert.service.SoundService;
import com.calvetec.charge.sound.alert.service.TTSService;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.receiver.DispatchReceiver;
import app.receiver.SleepSettingsClickListener;

import app.ui.binding.PanelBinding;
import app.ui.binding.ControlBinding;
import app.ui.binding.FragmentNotificationBinding;
import app.ui.binding.PlugModeBinding;

import callbacks.PermissionResultCallback;

import control.ServiceControl;

import eventbus.EventDispatcher;
import eventbus.FindState;
import eventbus.SubscriberMethod;
import eventbus.SubscriberMethodFinder;
import eventbus.Subscription;

import events.BackPressEvent;

import app.wrap.TypedWrapper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;

import app.ads.SleepSettingsBinding;

import notifier.listeners.NotificationDialogClickListener;
import notifier.listeners.NotificationTextWatcher;
import notifier.listeners.SeekBarListener;
import notifier.listeners.TtsInitListener;

import app.consent.ModeUpdater;
import app.consent.TimeUtils;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;
import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

import pickers.RingtonePickedCallback;
import views.ViewFinder;

public class NotificationFragment extends Fragment implements View.OnClickListener {

    public static final int ZERO_VALUE = 0;

    /**
     * Each mode name is also the prefix of its preference keys: "_enabled", "_type", "_media" or
     * "_text" is appended. For example, "discharging_level" becomes "discharging_level_enabled".
     */
    private static final String MODE_CHARGING_LEVEL = "charging_level";
    private static final String MODE_DISCHARGING_LEVEL = "discharging_level";
    private static final String MODE_PLUGGED = "plugged";
    private static final String MODE_UNPLUGGED = "unplugged";

    /**
     * The three drawable ids below are resolved by name with getIdentifier in onCreateView. A name
     * that does not resolve gives 0, and setBackgroundResource(0) then clears the indicator
     * background instead of failing.
     */
    public int blackCircleDrawable; // Black_Circle_Drawable
    public int greenCircleDrawable; // Green_500_Circle_Drawable
    public int blueCircleDrawable; // Blue_500_Circle_Drawable

    public EditText mediaEditText;
    public EditText textEditText;
    public LinearLayout chargingLevelLayout;
    public CardView chargingLevelCard;
    public LinearLayout dischargingLevelLayout;
    public CardView dischargingLevelCard;
    public CardView eventCard;
    public LinearLayout mediaTypeLayout;
    public CardView pluggedModeCard;
    public LinearLayout ringtoneTypeLayout;
    public LinearLayout sleepModeSettingsLayout;
    public LinearLayout ttsTypeLayout;
    public CardView unpluggedModeCard;
    public DispatchReceiver statusReceiver;
    public RadioButton mediaTypeRadio;
    public RadioButton ringtoneTypeRadio;
    public RadioButton ttsTypeRadio;
    public Resources resources;
    public SwitchMaterial chargingLevelSwitch;
    public SwitchMaterial dischargingLevelSwitch;
    public SwitchMaterial pluggedModeSwitch;
    public SwitchMaterial unpluggedModeSwitch;
    /**
     * Set by updateServiceStatusUi and setServiceEnabled. onClick on the status button reads it to
     * choose between the disable dialog and enabling the service.
     */
    public boolean serviceRunning;
    public TextView chargingLevelText;
    public TextView chargingMediaText;
    public TextView dischargingLevelText;
    public TextView dischargingMediaText;
    public TextView pluggedMediaText;
    public TextView sleepIntervalText;
    public TextView unpluggedModeText;
    public ImageButton runningButton;
    public ImageButton statusButton;
    public FragmentActivity activity;
    public SeekBar chargingLevelSeekBar;
    public ImageButton chargingModeIndicator;
    public SeekBar dischargingLevelSeekBar;
    public ImageButton dischargingModeIndicator;
    public TextView chargingValueText;
    public ImageButton pluggedModeIndicator;
    public TextView dischargingValueText;
    public Button ringtoneExplorerButton;
    public TextView serviceStatusText;
    public ImageButton unpluggedModeIndicator;
    public FragmentNotificationBinding binding;
    public int accentColor;
    public int blackColor;
    public TextToSpeech textToSpeech;
    /**
     * Requests POST_NOTIFICATIONS on Android 13 and up, both from onCreateView and from the status
     * button. The result goes to the PermissionResultCallback created with this fragment.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    /**
     * Set by the first back event shown on the card list, so that a second event can move the task
     * to the back.
     */
    public boolean exitByBackKey = false;
    /**
     * Both start as "plugged" but are replaced in onCreateView. There previousMode is set equal to
     * the stored mode, and the first updateModeVisibility call then sets it to "" for the list
     * view.
     */
    public String mode = MODE_PLUGGED;
    public String previousMode = MODE_PLUGGED;
    /**
     * These defaults match the ones used when the preferences are read, so the seek bars show 100
     * and 20 when nothing is stored.
     */
    public int chargingLevelValue = 100;
    public int dischargingLevelValue = 20;
    public String savedMedia = "";
    public String savedText = "";
    /**
     * Defaults to "ringtone", the same fallback getSavedType uses for a mode with no stored type.
     */
    public String alertType = "ringtone";
    public final ActivityResultLauncher ringtonePickerLauncher;
    public final ActivityResultLauncher fileExplorerLauncher;

    /**
     * All three launchers are registered in the constructor because registerForActivityResult must
     * be called before the fragment is created; registering later, for example from a click,
     * throws. The picker and file explorer launchers both use a start-for-result contract and hand
     * their results to callbacks built with this fragment.
     */
    public NotificationFragment() {
        this.notificationPermissionLauncher = registerForActivityResult(new PermissionResultCallback(14, this), new RequestContract(0));

        ringtonePickerLauncher = registerForActivityResult(new RingtonePickedCallback(20, this), new app.contract.StartForResultContract());
        fileExplorerLauncher = registerForActivityResult(new TypedWrapper(19, this), new app.contract.StartForResultContract());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retain this instance across configuration changes, reporting it to fragment strict mode
        Violation violation = new Violation(1, this);
        // The violation is always logged when debugging is enabled. It is handed to the policy
        // only when the nearest policy asks to detect retain-instance usage and does not exempt
        // this class from that violation type.
        FragmentStrictMode.logIfDebuggingEnabled(violation);
        FragmentStrictMode.Policy policy = FragmentStrictMode.getNearestPolicy(this);
        if (policy.flags.contains(FragmentStrictMode.Flag.DETECT_RETAIN_INSTANCE_USAGE) && FragmentStrictMode.shouldHandlePolicyViolation(policy, getClass(), Violation.class)) {
            FragmentStrictMode.handlePolicyViolation(policy, violation);
        }
        W = true;
        FragmentManager fragmentManager = N;
        if (fragmentManager != null) {
            fragmentManager.L.addRetainedFragment(this);
        } else {
            X = true;
        }
        // onDestroy stops and shuts down the engine created here. onPause only stops speech, so the engine stays
        // usable. The retained instance outlives its activity, so the engine binds to the
        // application.
        textToSpeech = new TextToSpeech(getContext().getApplicationContext(), new TtsInitListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_notification, container, false);

        // Bind the layout; a missing view fails with its resource name
        View missingParent = rootView;
        int missingId;
        // Every "break bind" jumps past this block to the NullPointerException at the end of the
        // method. Only a layout in which every required view is found reaches the return inside
        // the block.
        bind:
        {
            // aboveIcon, belowIcon, tv1 and tv2 are checked only for presence. Their views are not
            // passed to the binding, but a layout without them still fails here.
            missingId = R.id.aboveIcon;
            if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.aboveIcon) == null) {
                break bind;
            }
            missingId = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.ad_view_container);
            if (adViewContainer == null) {
                break bind;
            }
            missingId = R.id.belowIcon;
            if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.belowIcon) == null) {
                break bind;
            }
            missingId = R.id.chargingPercent;
            TextView chargingPercent = (TextView) ViewFinder.findChildViewById(rootView, R.id.chargingPercent);
            if (chargingPercent == null) {
                break bind;
            }
            missingId = R.id.dischargingPercent;
            TextView dischargingPercent = (TextView) ViewFinder.findChildViewById(rootView, R.id.dischargingPercent);
            if (dischargingPercent == null) {
                break bind;
            }
            missingId = R.id.lChargingLevel;
            LinearLayout chargingLevel = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.lChargingLevel);
            if (chargingLevel == null) {
                break bind;
            }
            missingId = R.id.lChargingLevelMode;
            View chargingModeView = ViewFinder.findChildViewById(rootView, R.id.lChargingLevelMode);
            if (chargingModeView == null) {
                break bind;
            }

            // Children of the charging card are searched within that card, not the whole layout.
            // For example, a missing bChargingLevelModeIndicator is reported as "Missing required
            // view with ID: " followed by that id's resource name.
            missingParent = chargingModeView;
            missingId = R.id.bChargingLevelModeIndicator;
            ImageButton chargingIndicator = (ImageButton) ViewFinder.findChildViewById(chargingModeView,
                    R.id.bChargingLevelModeIndicator);
            if (chargingIndicator == null) {
                break bind;
            }
            missingId = R.id.chargingEditTV;
            TextView chargingStatus = (TextView) ViewFinder.findChildViewById(chargingModeView, R.id.chargingEditTV);
            if (chargingStatus == null) {
                break bind;
            }
            missingId = R.id.sChargingLevelModeEnabled;
            SwitchMaterial chargingSwitch = (SwitchMaterial) ViewFinder.findChildViewById(chargingModeView,
                    R.id.sChargingLevelModeEnabled);
            if (chargingSwitch == null) {
                break bind;
            }
            missingId = R.id.tChargingLevelModeLevel;
            TextView chargingLevelLabel = (TextView) ViewFinder.findChildViewById(chargingModeView, R.id.tChargingLevelModeLevel);
            if (chargingLevelLabel == null) {
                break bind;
            }
            missingId = R.id.tChargingLevelModeMedia;
            TextView chargingMedia = (TextView) ViewFinder.findChildViewById(chargingModeView, R.id.tChargingLevelModeMedia);
            if (chargingMedia == null) {
                break bind;
            }
            // The root is cast to CardView. If the lChargingLevelMode root has another type, this
            // line throws ClassCastException instead of the missing-view error.
            ControlBinding chargingMode = new ControlBinding((CardView) chargingModeView, chargingIndicator,
                    chargingStatus, chargingSwitch, chargingLevelLabel, chargingMedia, 0);

            // missingParent is reset to the root before the top-level lookups resume, so a later
            // failure is not reported against the charging card.
            missingParent = rootView;
            missingId = R.id.lDischargingLevel;
            LinearLayout dischargingLevel = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.lDischargingLevel);
            if (dischargingLevel == null) {
                break bind;
            }
            missingId = R.id.lDischargingLevelMode;
            View dischargingModeView = ViewFinder.findChildViewById(rootView, R.id.lDischargingLevelMode);
            if (dischargingModeView == null) {
                break bind;
            }

            // The discharging card follows the same pattern as the charging card: its children are
            // found inside it, and missingParent is switched to it for error reporting.
            missingParent = dischargingModeView;
            missingId = R.id.bDischargingLevelModeIndicator;
            ImageButton dischargingIndicator = (ImageButton) ViewFinder.findChildViewById(dischargingModeView,
                    R.id.bDischargingLevelModeIndicator);
            if (dischargingIndicator == null) {
                break bind;
            }
            missingId = R.id.disChargingEditTV;
            TextView dischargingStatus = (TextView) ViewFinder.findChildViewById(dischargingModeView, R.id.disChargingEditTV);
            if (dischargingStatus == null) {
                break bind;
            }
            missingId = R.id.sDischargingLevelModeEnabled;
            SwitchMaterial dischargingSwitch = (SwitchMaterial) ViewFinder.findChildViewById(dischargingModeView,
                    R.id.sDischargingLevelModeEnabled);
            if (dischargingSwitch == null) {
                break bind;
            }
            missingId = R.id.tDischargingLevelModeLevel;
            TextView dischargingLevelLabel = (TextView) ViewFinder.findChildViewById(dischargingModeView,
                    R.id.tDischargingLevelModeLevel);
            if (dischargingLevelLabel == null) {
                break bind;
            }
            missingId = R.id.tDischargingLevelModeMedia;
            TextView dischargingMedia = (TextView) ViewFinder.findChildViewById(dischargingModeView,
                    R.id.tDischargingLevelModeMedia);
            if (dischargingMedia == null) {
                break bind;
            }
            ControlBinding dischargingMode = new ControlBinding((CardView) dischargingModeView, dischargingIndicator,
                    dischargingStatus, dischargingSwitch, dischargingLevelLabel, dischargingMedia, 1);

            missingParent = rootView;
            missingId = R.id.lEvent;
            View eventView = ViewFinder.findChildViewById(rootView, R.id.lEvent);
            if (eventView == null) {
                break bind;
            }

            // The event panel holds the alert type controls. These are the file and ringtone
            // pickers, the media and text fields, the TTS settings and speak buttons, and the
            // three type radio buttons with their sections.
            missingParent = eventView;
            missingId = R.id.bFileExplorer;
            Button fileExplorer = (Button) ViewFinder.findChildViewById(eventView, R.id.bFileExplorer);
            if (fileExplorer == null) {
                break bind;
            }
            missingId = R.id.bRingtoneExplorer;
            Button ringtoneExplorer = (Button) ViewFinder.findChildViewById(eventView, R.id.bRingtoneExplorer);
            if (ringtoneExplorer == null) {
                break bind;
            }
            missingId = R.id.eMedia;
            EditText mediaEdit = (EditText) ViewFinder.findChildViewById(eventView, R.id.eMedia);
            if (mediaEdit == null) {
                break bind;
            }
            missingId = R.id.eText;
            EditText textEdit = (EditText) ViewFinder.findChildViewById(eventView, R.id.eText);
            if (textEdit == null) {
                break bind;
            }
            missingId = R.id.iTTSSettings;
            ImageButton ttsSettings = (ImageButton) ViewFinder.findChildViewById(eventView, R.id.iTTSSettings);
            if (ttsSettings == null) {
                break bind;
            }
            missingId = R.id.lMediaType;
            LinearLayout mediaType = (LinearLayout) ViewFinder.findChildViewById(eventView, R.id.lMediaType);
            if (mediaType == null) {
                break bind;
            }
            missingId = R.id.lRingtoneType;
            LinearLayout ringtoneType = (LinearLayout) ViewFinder.findChildViewById(eventView, R.id.lRingtoneType);
            if (ringtoneType == null) {
                break bind;
            }
            missingId = R.id.lTTSType;
            LinearLayout ttsType = (LinearLayout) ViewFinder.findChildViewById(eventView, R.id.lTTSType);
            if (ttsType == null) {
                break bind;
            }
            missingId = R.id.rMediaType;
            RadioButton mediaRadio = (RadioButton) ViewFinder.findChildViewById(eventView, R.id.rMediaType);
            if (mediaRadio == null) {
                break bind;
            }
            missingId = R.id.rRingtoneType;
            RadioButton ringtoneRadio = (RadioButton) ViewFinder.findChildViewById(eventView, R.id.rRingtoneType);
            if (ringtoneRadio == null) {
                break bind;
            }
            missingId = R.id.rTTSType;
            RadioButton ttsRadio = (RadioButton) ViewFinder.findChildViewById(eventView, R.id.rTTSType);
            if (ttsRadio == null) {
                break bind;
            }
            missingId = R.id.speakBtn;
            ImageButton speak = (ImageButton) ViewFinder.findChildViewById(eventView, R.id.speakBtn);
            if (speak == null) {
                break bind;
            }
            PanelBinding event = new PanelBinding((CardView) eventView, fileExplorer, ringtoneExplorer,
                    mediaEdit, textEdit, ttsSettings, mediaType, ringtoneType, ttsType, mediaRadio,
                    ringtoneRadio, ttsRadio, speak);

            missingParent = rootView;
            missingId = R.id.lPluggedMode;
            View pluggedModeView = ViewFinder.findChildViewById(rootView, R.id.lPluggedMode);
            if (pluggedModeView == null) {
                break bind;
            }

            // The plugged card has no level text, only an indicator, a status text, a switch and a
            // media text.
            missingParent = pluggedModeView;
            missingId = R.id.bPluggedModeIndicator;
            ImageButton pluggedIndicator = (ImageButton) ViewFinder.findChildViewById(pluggedModeView, R.id.bPluggedModeIndicator);
            if (pluggedIndicator == null) {
                break bind;
            }
            missingId = R.id.plugedEditTV;
            TextView pluggedStatus = (TextView) ViewFinder.findChildViewById(pluggedModeView, R.id.plugedEditTV);
            if (pluggedStatus == null) {
                break bind;
            }
            missingId = R.id.sPluggedModeEnabled;
            SwitchMaterial pluggedSwitch = (SwitchMaterial) ViewFinder.findChildViewById(pluggedModeView, R.id.sPluggedModeEnabled);
            if (pluggedSwitch == null) {
                break bind;
            }
            missingId = R.id.tPluggedModeMedia;
            TextView pluggedMedia = (TextView) ViewFinder.findChildViewById(pluggedModeView, R.id.tPluggedModeMedia);
            if (pluggedMedia == null) {
                break bind;
            }
            PlugModeBinding pluggedMode = new PlugModeBinding((CardView) pluggedModeView, pluggedIndicator,
                    pluggedStatus, pluggedSwitch, pluggedMedia);

            missingParent = rootView;
            missingId = R.id.lSleepModeSettings;
            View sleepSettingsView = ViewFinder.findChildViewById(rootView, R.id.lSleepModeSettings);
            if (sleepSettingsView == null) {
                break bind;
            }

            missingParent = sleepSettingsView;
            missingId = R.id.tSleepInterval;
            TextView sleepInterval = (TextView) ViewFinder.findChildViewById(sleepSettingsView, R.id.tSleepInterval);
            if (sleepInterval == null) {
                break bind;
            }
            SleepSettingsBinding sleepSettings = new SleepSettingsBinding((LinearLayout) sleepSettingsView, 7, sleepInterval);

            missingParent = rootView;
            missingId = R.id.lUnpluggedMode;
            View unpluggedModeView = ViewFinder.findChildViewById(rootView, R.id.lUnpluggedMode);
            if (unpluggedModeView == null) {
                break bind;
            }

            missingParent = unpluggedModeView;
            missingId = R.id.bUnpluggedModeIndicator;
            ImageButton unpluggedIndicator = (ImageButton) ViewFinder.findChildViewById(unpluggedModeView,
                    R.id.bUnpluggedModeIndicator);
            if (unpluggedIndicator == null) {
                break bind;
            }
            missingId = R.id.sUnpluggedModeEnabled;
            SwitchMaterial unpluggedSwitch = (SwitchMaterial) ViewFinder.findChildViewById(unpluggedModeView,
                    R.id.sUnpluggedModeEnabled);
            if (unpluggedSwitch == null) {
                break bind;
            }
            missingId = R.id.tUnpluggedModeMedia;
            TextView unpluggedMedia = (TextView) ViewFinder.findChildViewById(unpluggedModeView, R.id.tUnpluggedModeMedia);
            if (unpluggedMedia == null) {
                break bind;
            }
            missingId = R.id.unPlugedEditTV;
            TextView unpluggedStatus = (TextView) ViewFinder.findChildViewById(unpluggedModeView, R.id.unPlugedEditTV);
            if (unpluggedStatus == null) {
                break bind;
            }
            // The argument order differs from the plugged card: here the switch comes before the
            // media and status views. Later code uses labelText as the media text and valueText as
            // the status text for this card, the reverse of the plugged card, so the two must be
            // changed together.
            PlugModeBinding unpluggedMode = new PlugModeBinding((CardView) unpluggedModeView, unpluggedIndicator,
                    unpluggedSwitch, unpluggedMedia, unpluggedStatus);

            missingParent = rootView;
            missingId = R.id.seekBarCharging;
            SeekBar chargingSeekBar = (SeekBar) ViewFinder.findChildViewById(rootView, R.id.seekBarCharging);
            if (chargingSeekBar == null) {
                break bind;
            }
            missingId = R.id.seekBarDischarging;
            SeekBar dischargingSeekBar = (SeekBar) ViewFinder.findChildViewById(rootView, R.id.seekBarDischarging);
            if (dischargingSeekBar == null) {
                break bind;
            }
            missingId = R.id.serviceStatus;
            TextView serviceStatus = (TextView) ViewFinder.findChildViewById(rootView, R.id.serviceStatus);
            if (serviceStatus == null) {
                break bind;
            }
            missingId = R.id.tv1;
            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv1) == null) {
                break bind;
            }
            missingId = R.id.tv2;
            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv2) == null) {
                break bind;
            }
            missingId = R.id.vRunning;
            ImageButton runningIndicator = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.vRunning);
            if (runningIndicator == null) {
                break bind;
            }
            missingId = R.id.vStatus;
            ImageButton statusIndicator = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.vStatus);
            if (statusIndicator == null) {
                break bind;
            }

            // The binding is kept in a field that onDestroyView sets to null. refreshMode and the
            // speak button reach through it, so they must not run after the view is destroyed.
            binding = new FragmentNotificationBinding((LinearLayout) rootView, adViewContainer, chargingPercent,
                    dischargingPercent, chargingLevel, chargingMode, dischargingLevel, dischargingMode, event,
                    pluggedMode, sleepSettings, unpluggedMode, chargingSeekBar, dischargingSeekBar,
                    serviceStatus, runningIndicator, statusIndicator);

            // The activity and resources are cached here. Every later method, including the static
            // preference helpers, reads from this activity.
            activity = requireActivity();
            Resources res = resources = getResources();
            statusReceiver = new DispatchReceiver(this);
            // The receiver listens for two actions, service status changed and service running.
            IntentFilter intentFilter = new IntentFilter("com.calvetec.charge.sound.alert.SERVICE_STATUS_CHANGED");
            intentFilter.addAction("com.calvetec.charge.sound.alert.SERVICE_RUNNING");

            // Android 13 and up registers the status receiver through a separate call; earlier
            // versions use registerReceiver directly. Either way, onDestroyView unregisters it.
            int sdkInt = Build.VERSION.SDK_INT;
            Context receiverContext = requireActivity();
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                // ContextCompat is used on Android 13 and up, and Context.registerReceiver on
                // older versions.
                ContextCompat.registerReceiver(receiverContext, statusReceiver, intentFilter);
            } else {
                receiverContext.registerReceiver(statusReceiver, intentFilter);
            }

            accentColor = res.getColor(R.color.colorAccent);
            resources.getColor(R.color.grey_400);
            blackColor = resources.getColor(R.color.black);

            // The blue, green and black circles are the three indicator states drawn by
            // updateModeViews: enabled without media, enabled with media, and disabled.
            blueCircleDrawable = resources.getIdentifier("blue_500_circle_drawable", "drawable", requireActivity().getPackageName());
            greenCircleDrawable = resources.getIdentifier("green_500_circle_drawable", "drawable", requireActivity().getPackageName());
            blackCircleDrawable = resources.getIdentifier("black_circle_drawable", "drawable", requireActivity().getPackageName());

            chargingModeIndicator = binding.chargingMode.indicator;
            dischargingModeIndicator = binding.dischargingMode.indicator;
            pluggedModeIndicator = binding.pluggedMode.indicator;
            unpluggedModeIndicator = binding.unpluggedMode.indicator;

            chargingLevelText = binding.chargingMode.levelText;
            dischargingLevelText = binding.dischargingMode.levelText;
            chargingMediaText = binding.chargingMode.mediaText;
            dischargingMediaText = binding.dischargingMode.mediaText;

            pluggedMediaText = binding.pluggedMode.valueText;
            unpluggedModeText = binding.unpluggedMode.labelText;

            // The binding's field names do not describe these views. As the loading code below
            // shows, titleText shows the charging percentage, progressBar is the charging seek
            // bar, artistText and volumeBar are their discharging counterparts, and timeText is
            // the service status line.
            chargingValueText = binding.titleText;
            chargingLevelSeekBar = binding.progressBar;
            dischargingValueText = binding.artistText;
            dischargingLevelSeekBar = binding.volumeBar;
            serviceStatusText = binding.timeText;

            mediaEditText = binding.eventPanel.mediaEditText;
            // These buttons share this fragment as click listener, and onClick tells them apart by
            // view id, not by field.
            binding.eventPanel.fileExplorerButton.setOnClickListener(this);
            ringtoneExplorerButton = binding.eventPanel.ringtoneExplorerButton;
            ringtoneExplorerButton.setOnClickListener(this);
            binding.eventPanel.ttsSettingsButton.setOnClickListener(this);
            binding.eventPanel.speakButton.setOnClickListener(this);

            chargingLevelCard = binding.chargingMode.root;
            // Clicking a mode card calls setMode through onClick. In the detail view, clicking the
            // open card again returns to the list.
            chargingLevelCard.setOnClickListener(this);

            dischargingLevelCard = binding.dischargingMode.root;
            dischargingLevelCard.setOnClickListener(this);

            pluggedModeCard = binding.pluggedMode.root;
            pluggedModeCard.setOnClickListener(this);

            unpluggedModeCard = binding.unpluggedMode.root;
            unpluggedModeCard.setOnClickListener(this);

            eventCard = binding.eventPanel.root;
            // The two level layouts hold the seek bars and are shown only with the detail view of
            // their own mode.
            chargingLevelLayout = binding.controlsLayout;
            dischargingLevelLayout = binding.progressLayout;

            mediaTypeRadio = binding.eventPanel.mediaTypeRadio;
            mediaTypeRadio.setOnClickListener(this);
            ringtoneTypeRadio = binding.eventPanel.ringtoneTypeRadio;
            ringtoneTypeRadio.setOnClickListener(this);
            ttsTypeRadio = binding.eventPanel.ttsTypeRadio;
            ttsTypeRadio.setOnClickListener(this);

            mediaTypeLayout = binding.eventPanel.mediaTypeLayout;
            ringtoneTypeLayout = binding.eventPanel.ringtoneTypeLayout;
            ttsTypeLayout = binding.eventPanel.ttsTypeLayout;
            textEditText = binding.eventPanel.textEditText;

            sleepModeSettingsLayout = (LinearLayout) binding.sleepSettings.root;
            // The sleep settings row has its own listener and does not pass through onClick.
            sleepModeSettingsLayout.setOnClickListener(new SleepSettingsClickListener(5, this));

            sleepIntervalText = (TextView) binding.sleepSettings.intervalText;

            statusButton = binding.nextButton;
            // The status and running buttons are told apart in onClick by their ids vStatus and
            // vRunning.
            statusButton.setOnClickListener(this);

            runningButton = binding.playButton;
            runningButton.setOnClickListener(this);

            chargingLevelSwitch = binding.chargingMode.enabledSwitch;
            chargingLevelSwitch.setOnClickListener(this);
            dischargingLevelSwitch = binding.dischargingMode.enabledSwitch;
            dischargingLevelSwitch.setOnClickListener(this);
            pluggedModeSwitch = binding.pluggedMode.enabledSwitch;
            pluggedModeSwitch.setOnClickListener(this);
            unpluggedModeSwitch = binding.unpluggedMode.enabledSwitch;
            unpluggedModeSwitch.setOnClickListener(this);

            // The switches show the stored enabled flags. isModeEnabled defaults to true, so a
            // fresh install shows all four modes switched on.
            chargingLevelSwitch.setChecked(isModeEnabled(activity, MODE_CHARGING_LEVEL));
            dischargingLevelSwitch.setChecked(isModeEnabled(activity, MODE_DISCHARGING_LEVEL));
            pluggedModeSwitch.setChecked(isModeEnabled(activity, MODE_PLUGGED));
            unpluggedModeSwitch.setChecked(isModeEnabled(activity, MODE_UNPLUGGED));

            mode = activity.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE).getString("mode", MODE_PLUGGED);
            // Making previousMode equal to mode makes the first updateModeVisibility call below
            // see the two as the same, so the screen opens on the full card list.
            previousMode = mode;
            chargingLevelValue = activity.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE).getInt("charging_level_value", 100);
            dischargingLevelValue = activity.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE).getInt("discharging_level_value", 20);

            // The seek bar values are set before their listeners are attached below. Loading the
            // stored values therefore does not fire onProgressChanged.
            chargingLevelSeekBar.setProgress(chargingLevelValue);
            chargingValueText.setText(chargingLevelValue + " %");

            dischargingLevelSeekBar.setProgress(dischargingLevelValue);
            dischargingValueText.setText(dischargingLevelValue + " %");

            SharedPreferences SharedPreferences = requireActivity().getSharedPreferences("OtherPreferences", Context.MODE_PRIVATE);
            int launchingCounts = SharedPreferences.getInt("launching_counts", 4);
            // The count defaults to 4 and is incremented on every view creation. showRatingDialog
            // reads it back further down and resets it to 0 when it shows the dialog.
            launchingCounts++;
            SharedPreferences.Editor editor = requireActivity().getSharedPreferences("OtherPreferences", Context.MODE_PRIVATE).edit();
            editor.putInt("launching_counts", launchingCounts);
            editor.apply();

            // updateModeVisibility runs first because it consumes the previousMode set above.
            // updateTypeViews then loads the type, media and text for the current mode, and each
            // card is drawn from its own preferences.
            updateModeVisibility();
            updateTypeViews();
            // For a level card the level line reads as the comparison string, a space, then the
            // value and "%", for example the greater-or-equal text followed by " 100%".
            updateModeViews(MODE_CHARGING_LEVEL, chargingLevelText, chargingMediaText, chargingModeIndicator, binding.chargingMode.statusText);
            updateModeViews(MODE_DISCHARGING_LEVEL, dischargingLevelText, dischargingMediaText, dischargingModeIndicator, binding.dischargingMode.statusText);
            updateModeViews(MODE_PLUGGED, null, pluggedMediaText, pluggedModeIndicator, binding.pluggedMode.labelText);
            updateModeViews(MODE_UNPLUGGED, null, unpluggedModeText, unpluggedModeIndicator, binding.unpluggedMode.valueText);

            // The listeners are attached after the initial values are loaded, so the stored
            // progress and the text filled in by updateTypeViews do not reach them.
            chargingLevelSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
            dischargingLevelSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));

            mediaEditText.addTextChangedListener(new NotificationTextWatcher(this, 0));
            textEditText.addTextChangedListener(new NotificationTextWatcher(this, 1));

            // On Android 13 and up, the service status UI and the rating dialog run here only when
            // notification permission is already granted. Otherwise only the permission request is
            // launched, and what follows is up to the permission callback. Older versions need no
            // runtime permission and go straight on.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED) {
                    updateServiceStatusUi();
                    showRatingDialog();
                } else {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            } else {
                updateServiceStatusUi();
                showRatingDialog();
            }

            try {
                String language;
                try {
                    // The stored "languages" value in "MyPrefs" wins. If none is stored, the
                    // system configuration's language is used, and if reading it throws, the
                    // default locale is used instead.
                    language = requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("languages",
                            Resources.getSystem().getConfiguration().locale.getLanguage());
                } catch (Exception e) {
                    language = requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("languages",
                            Locale.getDefault().getLanguage());
                }
                // Any language other than "en" gets a hint in the TTS text field saying only
                // English is supported. A failure anywhere in this block is only printed and does
                // not stop the view from being returned.
                if (!language.equals("en")) {
                    binding.eventPanel.textEditText.setHint(getString(R.string.only_english_language_supported));
                }
            } catch (Exception ep) {
                ep.printStackTrace();
            }

            return binding.rootLayout;
        }
        // This point is reached only through a "break bind". It resolves the last missingId
        // through the view it was searched in, for the error message.
        String resourceName = missingParent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The null check covers a destroy in which onCreate never got as far as creating the
        // engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        Z = true;
    }

    @Override
    public final void onDestroyView() {
        Z = true;
        binding = null;
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when onCreateView failed before registering it. The
            // exception is caught and printed so the view can still be torn down.
            requireActivity().unregisterReceiver(statusReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        if (textToSpeech != null) {
            // Only the current speech is stopped; the engine is kept so the speak button works
            // again after resuming.
            textToSpeech.stop();
        }
        Z = true;
    }

    /**
     * The toast text follows the new state. ModeUpdater is called only when enabling.
     * updateServiceStatusUi at the end reads service_status from the preferences file again,
     * starts or stops the service from that value and redraws the status button.
     */
    public final void setServiceEnabled(boolean enabled) {
        serviceRunning = enabled;
        IdentityHelper.putBoolean(activity, "service_status", enabled);
        IdentityHelper.showToast(activity, resources.getString(
                enabled ? R.string.main_service_successfully_enabled :
                        R.string.main_service_successfully_disabled));
        if (enabled) {
            ModeUpdater.update(activity, null);
        }
        updateServiceStatusUi();
    }

    @Override
    public final void onResume() {
        Z = true;
        // The flag is cleared on every resume; the TTS settings button sets it just before leaving
        // for the system settings screen.
        MyApplication.appOpenAdBlocked = false;
        boolean isSleepModeEnabled = IdentityHelper.getBoolean(activity,
                "sleep_interval_enabled", false);
        sleepModeSettingsLayout.setVisibility(isSleepModeEnabled ? View.VISIBLE : View.GONE);

        try {
            long start = IdentityHelper.getLong(activity, "sleep_interval_start");
            long end = IdentityHelper.getLong(activity, "sleep_interval_end");

            // The interval is shown as "-" when sleep mode is off or either stored time is not
            // positive. For example, sleep mode on with start 0 shows "-", not a formatted range.
            // If reading or formatting throws, the sleep row is hidden.
            String interval = !isSleepModeEnabled || start <= 0 || end <= 0
                    ? "-"
                    : TimeUtils.formatTime(start) + " - " + TimeUtils.formatTime(end);

            sleepIntervalText.setText(interval);
        } catch (Exception ignored) {
            sleepModeSettingsLayout.setVisibility(View.GONE);
        }
        // The running indicator reads static service flags once, so it reflects the state at
        // resume time and is not refreshed while the screen stays open.
        updateRunningIndicator();
    }

    public final void setMedia(String media) {
        savedMedia = media;
        // The key is the current mode plus "_media", for example "plugged_media". Only the card of
        // the current mode is redrawn.
        IdentityHelper.putString(activity, StringHelper.concat(new StringBuilder(), mode, "_media"), media);
        refreshMode(mode);
    }

    public final void refreshMode(String targetMode) {
        // A null mode is ignored, and so is any string that is not one of the four mode names. The
        // binding must still be present, because each branch reads a status text from it.
        if (targetMode == null) {
            return;
        }
        switch (targetMode) {
            case MODE_CHARGING_LEVEL:
                updateModeViews(MODE_CHARGING_LEVEL, chargingLevelText, chargingMediaText, chargingModeIndicator, binding.chargingMode.statusText);
                break;
            case MODE_DISCHARGING_LEVEL:
                updateModeViews(MODE_DISCHARGING_LEVEL, dischargingLevelText, dischargingMediaText, dischargingModeIndicator, binding.dischargingMode.statusText);
                break;
            case MODE_PLUGGED:
                updateModeViews(MODE_PLUGGED, null, pluggedMediaText, pluggedModeIndicator, binding.pluggedMode.labelText);
                break;
            case MODE_UNPLUGGED:
                updateModeViews(MODE_UNPLUGGED, null, unpluggedModeText, unpluggedModeIndicator, binding.unpluggedMode.valueText);
                break;
            default:
                break;
        }
    }

    /**
     * Each call reads the stored enabled flag, levels, type, media and text fresh from preferences
     * instead of using the fragment's fields, so a card always shows what is stored for its own
     * mode. A null parameter skips the level line, and a null valueText skips the media line.
     */
    public final void updateModeViews(String mode, TextView parameter, TextView valueText, ImageButton indicator,
                                      TextView statusText) {

        boolean isEnabled = isModeEnabled(activity, mode);

        int chargingLevelValue = activity.getSharedPreferences("preferences",
                Context.MODE_PRIVATE).getInt("charging_level_value", 100);

        int dischargingLevelValue = activity.getSharedPreferences("preferences",
                Context.MODE_PRIVATE).getInt("discharging_level_value", 20);

        String alertType = getSavedType(activity, mode);

        String currentMedia = getSavedMedia(activity, mode);

        String currentText = getSavedText(activity, mode);

        String finalMedia = "";

        // Only the two level modes pass a non-null parameter. Any other mode would get an empty
        // description and print the placeholder level -1 as "-1%".
        if (parameter != null) {
            String description = "";
            int level = -1;

            switch (mode) {
                case MODE_CHARGING_LEVEL:
                    description = resources.getString(R.string.greater_than_or_equal);
                    level = chargingLevelValue;
                    break;
                case MODE_DISCHARGING_LEVEL:
                    description = resources.getString(R.string.less_than_or_equal);
                    level = dischargingLevelValue;
                    break;
            }

            parameter.setText(
                    (IdentityHelper.isNotEmpty(description) ? StringHelper.concat(new StringBuilder(), description, " ") : description) + level + "%");
        }

        if (valueText != null) {
            // Ringtone and media types show the stored media, and tts shows the stored text. For
            // the media type only a value starting with "content" counts, so a stored plain file
            // path is shown as "..." as if nothing were chosen.
            String media = alertType.equals("media") ||
                    alertType.equals("ringtone") ?
                    currentMedia : currentText;

            if (alertType.equals("media")) {
                if (media.startsWith("content")) {
                    finalMedia = media;
                }

            } else {
                finalMedia = media;
            }

            valueText.setText(IdentityHelper.isNotEmpty(finalMedia) ? finalMedia : "...");
        }

        // The indicator has three states. A disabled mode is black with "not active". An enabled
        // mode with nothing to play is blue with "activate", and its switch is hidden. An enabled
        // mode with media or text is green with "active". For example, plugged enabled with type
        // tts and empty text turns blue and hides the plugged switch.
        if (indicator != null) {
            int indicatorColor;

            if (!isEnabled) {
                indicatorColor = blackCircleDrawable;
                statusText.setText(getString(R.string.not_active));
                statusText.setTextColor(requireActivity().getResources().getColor(R.color.black));

                switch (mode) {
                    case MODE_CHARGING_LEVEL:
                        chargingLevelSwitch.setVisibility(View.VISIBLE);
                        break;
                    case MODE_DISCHARGING_LEVEL:
                        dischargingLevelSwitch.setVisibility(View.VISIBLE);
                        break;
                    case MODE_PLUGGED:
                        pluggedModeSwitch.setVisibility(View.VISIBLE);
                        break;
                    case MODE_UNPLUGGED:
                        unpluggedModeSwitch.setVisibility(View.VISIBLE);
                        break;

                }
            } else {
                // finalMedia was left empty above when there is no valid media, so an empty value
                // here means the enabled mode has nothing to play.
                if (!IdentityHelper.isNotEmpty(finalMedia)) {
                    indicatorColor = blueCircleDrawable;
                    statusText.setText(getString(R.string.activate));
                    statusText.setTextColor(requireActivity().getResources().getColor(R.color.blue_500));

                    switch (mode) {
                        case MODE_CHARGING_LEVEL:
                            chargingLevelSwitch.setVisibility(View.GONE);
                            break;
                        case MODE_DISCHARGING_LEVEL:
                            dischargingLevelSwitch.setVisibility(View.GONE);
                            break;
                        case MODE_PLUGGED:
                            pluggedModeSwitch.setVisibility(View.GONE);
                            break;
                        case MODE_UNPLUGGED:
                            unpluggedModeSwitch.setVisibility(View.GONE);
                            break;

                    }

                } else {
                    indicatorColor = greenCircleDrawable;
                    statusText.setText(getString(R.string.active));
                    statusText.setTextColor(requireActivity().getResources().getColor(R.color.green_500));
                    switch (mode) {
                        case MODE_CHARGING_LEVEL:
                            chargingLevelSwitch.setVisibility(View.VISIBLE);
                            break;
                        case MODE_DISCHARGING_LEVEL:
                            dischargingLevelSwitch.setVisibility(View.VISIBLE);
                            break;
                        case MODE_PLUGGED:
                            pluggedModeSwitch.setVisibility(View.VISIBLE);
                            break;
                        case MODE_UNPLUGGED:
                            unpluggedModeSwitch.setVisibility(View.VISIBLE);
                            break;
                    }
                }

            }
            // The drawable ids come from getIdentifier in onCreateView. A value of 0 clears the
            // background instead of throwing.
            indicator.setBackgroundResource(indicatorColor);
        }
    }

    public final void updateTypeViews() {
        // The three fields are reloaded for the current mode. After a mode switch they therefore
        // describe the new mode, not the one shown before.
        alertType = getSavedType(activity, mode);
        savedMedia = getSavedMedia(activity, mode);
        savedText = getSavedText(activity, mode);

        String alertType = this.alertType;
        int index = -1;
        // The type string is first mapped to an index, and the index picks the radio to check. An
        // unknown type checks none and leaves both edit fields as they were.
        switch (alertType) {
            case "media":
                index = 2;
                break;
            case "ringtone":
                index = 0;
                break;
            case "tts":
                index = 1;
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
                ringtoneTypeRadio.setChecked(true);
                // The ringtone button shows the stored media as its label, or the "select
                // ringtone" prompt when nothing is stored.
                ringtoneExplorerButton.setText(IdentityHelper.isNotEmpty(savedMedia) ? savedMedia : getString(R.string.select_ringtone));
                break;
            case 1:
                ttsTypeRadio.setChecked(true);
                // Only the field for the selected type is filled in; the other edit text keeps its
                // previous content. Once the text watchers are attached at the end of
                // onCreateView, these setText calls also reach them.
                textEditText.setText(savedText);
                break;
            case 2:
                mediaTypeRadio.setChecked(true);
                mediaEditText.setText(savedMedia);
                break;
            default:
                break;
        }

        String type = this.alertType;
        // All three type sections are hidden first, then only the section for the stored type is
        // shown. An unknown type leaves all three hidden.
        mediaTypeLayout.setVisibility(View.GONE);
        ringtoneTypeLayout.setVisibility(View.GONE);
        ttsTypeLayout.setVisibility(View.GONE);

        int sectionIndex = -1;
        switch (type) {
            case "media":
                sectionIndex = 2;
                break;
            case "ringtone":
                sectionIndex = 0;
                break;
            case "tts":
                sectionIndex = 1;
                break;
            default:
                break;
        }

        switch (sectionIndex) {
            case 0:
                ringtoneTypeLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                ttsTypeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                mediaTypeLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The selected type's radio is drawn in the accent color and bold, and the other two in
        // black with the normal typeface.
        mediaTypeRadio.setTextColor(alertType.equals("media") ? accentColor : blackColor);
        ringtoneTypeRadio.setTextColor(alertType.equals("ringtone") ? accentColor : blackColor);
        ttsTypeRadio.setTextColor(alertType.equals("tts") ? accentColor : blackColor);

        mediaTypeRadio.setTypeface(alertType.equals("media") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ringtoneTypeRadio.setTypeface(alertType.equals("ringtone") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ttsTypeRadio.setTypeface(alertType.equals("tts") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public final void setType(String type) {
        alertType = type;
        // The key is the current mode plus "_type". updateTypeViews then reloads type, media and
        // text for the mode from preferences, and refreshMode redraws its card, because the card's
        // media line depends on the type.
        IdentityHelper.putString(activity, StringHelper.concat(new StringBuilder(), mode, "_type"), type);

        updateTypeViews();
        refreshMode(mode);
    }

    /**
     * The static helpers take any context and read the "preferences" file directly, so they work
     * without a created view. A missing type falls back to "ringtone".
     */
    public static String getSavedType(Context context, String mode) {
        String options = StringHelper.concat(new StringBuilder(), mode, "_type");
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        return preferences.getString(options, "ringtone");
    }

    /**
     * Unlike the other helpers, this one takes an Activity. A mode with no stored flag counts as
     * enabled.
     */
    public static boolean isModeEnabled(Activity context, String mode) {
        String options = StringHelper.concat(new StringBuilder(), mode, "_enabled");
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        return preferences.getBoolean(options, true);
    }

    public final void setMode(String mode) {
        this.mode = mode;
        // Persisted as "mode", which onCreateView reads back on the next view creation.
        IdentityHelper.putString(activity, "mode", mode);

        // Setting the mode decides what updateModeVisibility shows. From the list, where
        // previousMode is "", a new mode opens its detail view. Choosing the mode that is already
        // open matches previousMode and returns to the list.
        updateModeVisibility();
        updateTypeViews();
    }

    public final void setModeEnabled(String mode, boolean enabled) {
        // This builds the same "<mode>_enabled" key that isModeEnabled reads. The flag is written
        // first, ModeUpdater is told which mode changed, and then the card is redrawn with the new
        // state.
        String preferenceEnabled = mode.concat("_enabled");
        IdentityHelper.putBoolean(activity, preferenceEnabled, enabled);
        ModeUpdater.update(activity, mode);

        refreshMode(mode);
    }

    public final void updateModeVisibility() {
        // mode and previousMode are equal only while a detail view is open, because the list view
        // sets previousMode to "". For example, with mode "plugged": the list sets previousMode to
        // "", and clicking the plugged card makes them differ, which opens the plugged detail and
        // sets previousMode back to "plugged".
        boolean isSameMode = mode.equals(previousMode);
        int visibility = isSameMode ? View.VISIBLE : View.GONE;

        // When switching to the list, all four cards are made visible. When opening a detail view,
        // all four are hidden first and only the chosen one is shown again below. The level
        // layouts and the event card start hidden in both cases.
        chargingLevelCard.setVisibility(visibility);
        dischargingLevelCard.setVisibility(visibility);
        pluggedModeCard.setVisibility(visibility);
        unpluggedModeCard.setVisibility(visibility);

        chargingLevelLayout.setVisibility(View.GONE);
        dischargingLevelLayout.setVisibility(View.GONE);
        eventCard.setVisibility(View.GONE);

        // An empty switch value matches no case, so returning to the list shows no level layout
        // and no event card.
        String switchModeTo = isSameMode ? "" : mode;

        int modeIndex = -1;
        switch (switchModeTo) {
            case MODE_CHARGING_LEVEL:
                modeIndex = 2;
                break;
            case MODE_DISCHARGING_LEVEL:
                modeIndex = 0;
                break;
            case MODE_PLUGGED:
                modeIndex = 1;
                break;
            case MODE_UNPLUGGED:
                modeIndex = 3;
                break;
            default:
                break;
        }

        // Each level mode also shows its seek bar layout; the plugged and unplugged modes show
        // only their card.
        switch (modeIndex) {
            case 0:
                dischargingLevelCard.setVisibility(View.VISIBLE);
                dischargingLevelLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                pluggedModeCard.setVisibility(View.VISIBLE);
                break;
            case 2:
                chargingLevelCard.setVisibility(View.VISIBLE);
                chargingLevelLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                unpluggedModeCard.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        if (!isSameMode) {
            eventCard.setVisibility(View.VISIBLE);
        }

        // previousMode records which view is now on screen: "" for the list, or the mode name for
        // its detail view. onMessageEvent and the next setMode call rely on it.
        previousMode = switchModeTo;
    }

    public static String getSavedMedia(Context context, String mode) {
        String preferenceMedia = StringHelper.concat(new StringBuilder(), mode, "_media");
        SharedPreferences sharedPreference = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // A missing media or text value gives "", which the card shows as "..." and the ringtone
        // button shows as its select prompt.
        return sharedPreference.getString(preferenceMedia, "");
    }

    public static String getSavedText(Context context, String mode) {
        String preferenceText = StringHelper.concat(new StringBuilder(), mode, "_text");
        SharedPreferences sharedPreference = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        return sharedPreference.getString(preferenceText, "");
    }

    public final void updateServiceStatusUi() {
        Context context = requireContext();
        // service_status defaults to true, so a fresh install starts the main service as soon as
        // this runs. anim_service_status defaults to false.
        boolean isEnabled = context.getSharedPreferences("preferences",
                Context.MODE_PRIVATE).getBoolean("service_status", true);

        boolean anim = requireContext().getSharedPreferences("preferences",
                Context.MODE_PRIVATE).getBoolean("anim_service_status", false);

        this.serviceRunning = isEnabled;
        if (isEnabled) {
            ServiceControl.startMainService(activity);

        } else {
            // Stopping the service is skipped when anim_service_status is set. Otherwise
            // BatteryService is stopped, both "fired" counters are reset to 0 and the alarm is
            // cancelled, so level alerts can fire again after the next enable.
            if (!anim) {
                BatteryService.overlayShown = true;
                activity.stopService(new Intent(activity, BatteryService.class));
                IdentityHelper.saveInt(0, activity, "charging_level_fired");
                IdentityHelper.saveInt(0, activity, "discharging_level_fired");

                AlarmReceiver.cancelAlarm(activity, 2, 2);
            }
        }

        // While the service runs, the button shows a stop icon on a red circle; while it is
        // stopped, it shows a play icon on a green circle. A failed lookup leaves the id at 0,
        // which clears the background.
        String iconBackgroundName = serviceRunning ? "red_500_circle_drawable" : "green_500_circle_drawable";
        int iconBackground = 0;
        try {
            iconBackground = resources.getIdentifier(iconBackgroundName, "drawable", activity.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        statusButton.setBackgroundResource(iconBackground);

        if (serviceRunning) {
            serviceStatusText.setText(getString(R.string.service_is_active));
            serviceStatusText.setTextColor(getResources().getColor(R.color.green_500));
            statusButton.setImageResource(R.drawable.baseline_stop_24);
        } else {
            serviceStatusText.setText(getString(R.string.service_not_active));
            serviceStatusText.setTextColor(getResources().getColor(R.color.red_500));
            statusButton.setImageResource(R.drawable.baseline_play_arrow_24);
        }

    }

    public final void updateRunningIndicator() {
        // The button is enabled while a sound or TTS service is running or an alarm is scheduled.
        // Running takes priority and is green, scheduled is deep orange, and idle is blue and
        // disabled.
        boolean isRunning = SoundService.isRunning ||
                TTSService.serviceRunning;

        boolean isScheduled = AlarmReceiver.alarmScheduled;

        runningButton.setEnabled(isRunning || isScheduled);

        Context context = activity;
        String iconBackgroundName =
                isRunning ? "green_500_circle_drawable" :
                        isScheduled ? "deep_orange_500_circle_drawable" :
                        "blue_500_circle_drawable";

        int iconBackground = 0;
        try {
            iconBackground = resources.getIdentifier(iconBackgroundName, "drawable",
                    context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        runningButton.setBackgroundResource(iconBackground);
    }

    @Override
    public final void onStart() {
        Z = true;
        EventDispatcher eventBus = EventDispatcher.getDefault();
        if (AndroidDependenciesDetector.isAndroidSDKAvailable()) {
            // Fails when the EventBus Android components are missing from the classpath
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                AndroidComponentsImpl components = AndroidComponentsImpl.implementation;
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }
        Class<?> clazz = this.getClass();
        // Register this instance as a subscriber to the EventBus
        List<SubscriberMethod> subscriberMethods = (List<SubscriberMethod>) SubscriberMethodFinder.METHOD_CACHE.get(clazz);
        if (subscriberMethods == null) {
            FindState findState = SubscriberMethodFinder.prepareFindState();

            findState.clazz = clazz;
            findState.skipSuperClasses = false;
            while (findState.clazz != null) {
                Method[] methods;
                try {
                    // getDeclaredMethods can fail when a method signature refers to a class that
                    // cannot be loaded. The fallback getMethods already includes inherited public
                    // methods, so skipSuperClasses stops the walk up the class chain.
                    methods = findState.clazz.getDeclaredMethods();
                } catch (Throwable th) {
                    try {
                        methods = findState.clazz.getMethods();
                    } catch (LinkageError error) {
                        String msg = StringHelper.concat(new StringBuilder(), "Could not inspect methods of ".concat(findState.clazz.getName()),
                                ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                        throw new EventBusException(msg, error);
                    }
                    findState.skipSuperClasses = true;
                }
                int length = methods.length;
                for (int j = 0; j < length; j++) {
                    Method method = methods[j];
                    int modifiers = method.getModifiers();
                    // A candidate must be public, must have none of the bits in the second mask
                    // set, must take exactly one parameter and must carry @Subscribe. The single
                    // parameter's type is the event type the method receives.
                    if ((modifiers & 0x0001) != 0 && (modifiers & 5192) == 0) {
                        Class<?>[] parameterTypes = method.getParameterTypes();
                        if (parameterTypes.length == 1) {
                            Subscribe subscribeAnnotation = method.getAnnotation(Subscribe.class);
                            if (subscribeAnnotation != null) {
                                Class<?> eventType = parameterTypes[0];
                                // When a second method claims the same event type, both go through
                                // the signature check, and the earlier entry is replaced by the
                                // FindState object so it is checked only once. A new method that
                                // fails the check is skipped, and an earlier method that fails it
                                // throws IllegalStateException.
                                Object existing = findState.anyMethodByEventType.put(eventType, method);
                                if (existing != null) {
                                    if (existing instanceof Method) {
                                        if (!findState.checkAddWithMethodSignature((Method) existing, eventType)) {
                                            throw new IllegalStateException();
                                        }
                                        // Put any non-Method object to "consume" the existing Method
                                        findState.anyMethodByEventType.put(eventType, findState);
                                    }
                                    if (!findState.checkAddWithMethodSignature(method, eventType)) {
                                        continue;
                                    }
                                }
                                ThreadMode threadMode = subscribeAnnotation.threadMode();

                                findState.subscriberMethods.add(new SubscriberMethod(method, eventType, threadMode,
                                        subscribeAnnotation.priority(), subscribeAnnotation.sticky()));
                            }
                        }
                    }
                }
                if (!findState.skipSuperClasses) {
                    Class<?> obtainedClass = findState.clazz.getSuperclass();
                    String name = obtainedClass.getName();
                    // The walk stops at platform and library classes. For this fragment the direct
                    // superclass is an androidx Fragment, so only this class's own methods are
                    // scanned.
                    if (name.startsWith("java.") || name.startsWith("javax.") ||
                            name.startsWith("android.") || name.startsWith("androidx.")) {
                        // Skip system classes
                        findState.clazz = null;
                    } else {
                        findState.clazz = obtainedClass;
                    }
                } else {
                    findState.clazz = null;

                }
            }
            subscriberMethods = SubscriberMethodFinder.getMethodsAndRelease(findState);
            // A class with no subscriber methods fails registration. This fragment passes because
            // onMessageEvent is public, takes one BackPressEvent and is annotated.
            if (subscriberMethods.isEmpty()) {
                throw new EventBusException("Subscriber " + clazz + " and its super classes have no public methods with the @Subscribe annotation");
            } else {
                SubscriberMethodFinder.METHOD_CACHE.put(clazz, subscriberMethods);
            }

        }

        // Subscriptions are added under the bus lock, the same lock onStop takes to remove them.
        synchronized (eventBus) {
            for (SubscriberMethod subscriberMethod : subscriberMethods) {
                eventBus.subscribe(this, subscriberMethod);
            }
        }

    }

    @Override
    public final void onStop() {
        EventDispatcher eventBus = EventDispatcher.getDefault();
        // Unregister this instance from every event type it subscribed to
        synchronized (eventBus) {
            List subscribedTypes = (List) eventBus.typesBySubscriber.get(this);
            if (subscribedTypes != null) {
                // Only the event types recorded for this subscriber are visited. In each list, the
                // Subscriptions that belong to this instance, compared by identity, are marked
                // inactive and removed.
                for (Class eventType : (List<Class>) subscribedTypes) {
                    List subscriptions = (List) eventBus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            Subscription subscription = (Subscription) subscriptions.get(i);
                            if (subscription.subscriber == this) {
                                subscription.active = false;
                                subscriptions.remove(i);
                                // Stepping i and size back after a removal makes the loop look at
                                // the element that moved into the freed slot, so adjacent matches
                                // are not skipped.
                                i--;
                                size--;
                            }
                        }
                    }
                }
                eventBus.typesBySubscriber.remove(this);
            } else {
                // An unsubscribe with no record, for example onStop without a successful onStart,
                // only logs a warning and does not throw.
                eventBus.logger.log(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(getClass()));
            }
        }
        Z = true;
    }

    public final void showRatingDialog() {
        // Once the "temperature_tutorial" flag in "askedLike" is set, the dialog never shows
        // again, whatever the launch count.
        if (requireActivity().getSharedPreferences("askedLike", Context.MODE_PRIVATE).getBoolean("temperature_tutorial", false)) {
            return;
        }
        int launchingCounts = requireActivity().getSharedPreferences("OtherPreferences", Context.MODE_PRIVATE).getInt("launching_counts", 4);
        // launching_counts is incremented in onCreateView before this check, starting from a default of 4.
        // Example: the first view with no stored count stores 5, so no dialog appears. The next
        // stores 6, and 6 % 6 == 0, so the dialog shows and the count is reset to 0. It shows
        // again after six more increments.
        if (launchingCounts % 6 != 0 ||
                requireActivity().isFinishing() || !isAdded()) {
            return;
        }
        SharedPreferences.Editor editor = requireActivity().getSharedPreferences("OtherPreferences", Context.MODE_PRIVATE).edit();
        // The count is reset before the dialog is built, so it is not offered again until six more
        // view creations.
        editor.putInt("launching_counts", 0);
        editor.apply();

        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lib_material_fragment_rating);
        // The window has no title, a transparent background, sits at the bottom of the screen,
        // fills the width and uses DialogAnimation. getWindow() is checked for null once here, and
        // the following calls reuse the same window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button rateFloatBTn = dialog.findViewById(R.id.rateFloatBTn);
        RatingBar bt_ratingBar = dialog.findViewById(R.id.bt_ratingBar);
        bt_ratingBar.setNumStars(5);
        EditText feedbackET = dialog.findViewById(R.id.feedbackET);
        TextView ratingStatusTV = dialog.findViewById(R.id.ratingStatusTV);
        // A one-element array lets the rating change listener store the chosen value and the
        // submit listener read it later, since both hold the same array.
        float[] currentRating = new float[1];
        bt_ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, currentRating, bt_ratingBar, feedbackET,
                rateFloatBTn, ratingStatusTV, 1));
        cancelBtn.setOnClickListener(new DialogCancelListener(dialog, 1));

        rateFloatBTn.setOnClickListener(new RatingSubmitListener(this, currentRating, feedbackET, dialog,
                1));
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackPressEvent bus) {
        // A back event in a detail view, where mode equals previousMode, returns to the card list.
        // On the list, the first back event only sets exitByBackKey and shows a "tap again" toast;
        // a second event while the flag is still set moves the whole task to the back without
        // finishing the activity.
        if (mode.equals(previousMode)) {
            updateModeVisibility();
        } else {
            if (exitByBackKey) {
                MyApplication.appOpenAdBlocked = false;
                requireActivity().moveTaskToBack(true);
            } else {
                exitByBackKey = true;
                Toast.makeText(requireActivity(), getString(R.string.tab_again_to_exit), Toast.LENGTH_SHORT).show();
                // The Handler is created on the thread delivering the event, the main thread
                // because of ThreadMode.MAIN. It runs the posted task 2000 ms later.
                new Handler().postDelayed(new androidx.activity.PostedTask(10, this), 2000L);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.vStatus) {
            // While the service runs, a confirmation dialog is shown first, and the OK listener
            // handles disabling. Enabling needs no dialog but does need notification permission on
            // Android 13 and up; without it, only the permission request is launched.
            if (serviceRunning) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialDialog);
                builder.setTitle(R.string.disable_main_service1);
                builder.setMessage(R.string.disable_main_service_message);
                builder.setPositiveButton(getString(R.string.ok), new NotificationDialogClickListener(this, 0));
                builder.setNegativeButton(getString(R.string.close), null);
                builder.show();
            } else {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                            != PackageManager.PERMISSION_GRANTED) {

                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    } else {
                        setServiceEnabled(true);
                    }
                } else {
                    setServiceEnabled(true);
                }
            }

        } else if (viewId == R.id.vRunning) {
            // Stopping alerts does not redraw the running indicator; it is redrawn on the next
            // onResume.
            ServiceControl.stopAlerts(activity);

            IdentityHelper.showToast(activity,
                    resources.getString(R.string.service_stopped_successfully));

        } else if (viewId == R.id.sChargingLevelModeEnabled) {
            // By the time a switch's click listener runs, the switch has already toggled itself,
            // so isChecked() is the new state being stored.
            setModeEnabled(MODE_CHARGING_LEVEL, chargingLevelSwitch.isChecked());
        } else if (viewId == R.id.sDischargingLevelModeEnabled) {
            setModeEnabled(MODE_DISCHARGING_LEVEL, dischargingLevelSwitch.isChecked());
        } else if (viewId == R.id.sPluggedModeEnabled) {
            setModeEnabled(MODE_PLUGGED, pluggedModeSwitch.isChecked());
        } else if (viewId == R.id.sUnpluggedModeEnabled) {
            setModeEnabled(MODE_UNPLUGGED, unpluggedModeSwitch.isChecked());
        } else if (viewId == R.id.lChargingLevelMode) {
            boolean isSelected = mode.equals(MODE_CHARGING_LEVEL);
            setMode(MODE_CHARGING_LEVEL);
        } else if (viewId == R.id.lDischargingLevelMode) {
            boolean isSelected = mode.equals(MODE_DISCHARGING_LEVEL);
            setMode(MODE_DISCHARGING_LEVEL);
        } else if (viewId == R.id.lPluggedMode) {
            boolean isSelected = mode.equals(MODE_PLUGGED);
            setMode(MODE_PLUGGED);
        } else if (viewId == R.id.lUnpluggedMode) {
            boolean isSelected = mode.equals(MODE_UNPLUGGED);
            setMode(MODE_UNPLUGGED);
        } else if (viewId == R.id.rMediaType) {
            boolean isSelected = alertType.equals("media");
            setType("media");
        } else if (viewId == R.id.rRingtoneType) {
            setType("ringtone");
        } else if (viewId == R.id.rTTSType) {
            setType("tts");
        } else if (viewId == R.id.bFileExplorer) {
            {
                // The system document picker is limited to openable audio files. If no activity
                // handles the intent, launch throws and the user sees an error toast instead of a
                // crash.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("audio/*");

                try {
                    fileExplorerLauncher.launch(intent);
                } catch (Exception e) {
                    IdentityHelper.showToast(activity, resources.getString(R.string.error));
                    e.printStackTrace();
                }
            }


        } else if (viewId == R.id.bRingtoneExplorer) {
                // The picker lists notification sounds. Its result goes to
                // ringtonePickerLauncher's callback.
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Ringtone");
                ringtonePickerLauncher.launch(intent);
        } else if (viewId == R.id.iTTSSettings) {
            try {
                Intent intent = new Intent();
                intent.setAction("com.android.settings.TTS_SETTINGS");
                // FLAG_ACTIVITY_NEW_TASK opens the system TTS settings in their own task.
                // appOpenAdBlocked is set only after startActivity succeeds and is cleared again
                // in onResume.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                MyApplication.appOpenAdBlocked = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == R.id.speakBtn) {
            if (textToSpeech != null) {
                // The spoken text is the trimmed content of the TTS field; blank input does
                // nothing. QUEUE_FLUSH drops any speech already queued, and "tts1" is the
                // utterance id.
                String texts = binding.eventPanel.textEditText.getText().toString().trim();

                if (texts.isEmpty()) {
                    return;
                }

                int i = textToSpeech.speak(texts, TextToSpeech.QUEUE_FLUSH, null, "tts1");
                // SUCCESS only means the text was queued. A call made before the engine finished
                // initializing returns ERROR and shows the failure toast.
                if (i == TextToSpeech.SUCCESS) {
                    return;
                }
                Toast.makeText(getContext(), requireActivity().getString(R.string.failed_to_speak_the_text), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
