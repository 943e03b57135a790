/*
 * Settings screen that loads each stored option into its control in onCreate and writes it back
 * through IdentityHelper when that control is clicked. This activity is the one click listener for
 * those controls and dispatches on the view id. The sleep interval state lives in static fields
 * (instance, resources, the sleep views and sleepIntervalEnabled), so the static helpers work only
 * after onCreate has set them. onCreate also counts visits in PreferenceHelper to decide when to
 * ask for a battery optimization exemption, selects the stored screenTime in the timeout spinner
 * and starts a banner load. onResume and a flag raised in onCreate together decide when
 * MyApplication.appOpenAdBlocked is cleared.
 */
package com.calvetec.charge.sound.alert.activities;

import app.coroutines.SettingsClickListener;
import app.coroutines.TimePickerFragment;
import androidx.appcompat.app.AppCompatActivity;

import app.coroutine.IdentityHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.contract.StartForResultContract;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;
import com.google.android.gms.internal.ads.OverlayBannerHelper;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.List;

import app.widget.ItemSelectedListener;

import app.consent.TimeUtils;

import app.wrap.TypedWrapper;

import app.results.ResultHandler;

import app.receiver.PreferenceHelper;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static views and state used by the static helpers below; each onCreate overwrites them, so
     * they always refer to the most recently created screen.
     */
    public static ImageButton sleepIntervalButton;
    public static TextView sleepStartText;
    public static TextView sleepEndText;
    /**
     * Kept in step with the sleep_interval_enabled preference by setSleepIntervalEnabled;
     * onDestroy resets it to false and onCreate reloads it.
     */
    public static boolean sleepIntervalEnabled;
    public static SettingsActivity instance;
    public static Resources resources;
    public static SwitchMaterial sleepSwitch;

    public View sleepStartLayout, sleepEndLayout;
    /**
     * Used by the max volume checkbox to open the notification policy access settings; as a field
     * initializer it is registered while the activity is constructed, before onCreate runs.
     */
    public final ActivityResultLauncher activityLauncher = D.register("activity_rq#" + C.getAndIncrement(), this, new StartForResultContract(), new ResultHandler(19, this));
    /**
     * Set when onCreate sends the battery optimization request, so the resume that follows
     * onCreate leaves appOpenAdBlocked raised.
     */
    public boolean batteryRequestPending;
    public CheckBox ignoreAudioProfileCheckBox, maxVolumeCheckBox, inCallDisabledCheckBox, taskRepeaterCheckBox;

    /**
     * Saves the new state, then redraws the button and the switch; it needs instance and the sleep
     * views from onCreate, so it must run after onCreate.
     */
    public static void setSleepIntervalEnabled(boolean enabled) {
        sleepIntervalEnabled = enabled;
        IdentityHelper.putBoolean(instance, "sleep_interval_enabled", enabled);
        updateSleepIntervalViews();
    }

    /**
     * Enabled shows a green circle, the alarm icon and the switch on; disabled shows a blue
     * circle, the alarm-off icon and the switch off. It only reads sleepIntervalEnabled and does
     * not save it.
     */
    public static void updateSleepIntervalViews() {
        if (sleepIntervalEnabled) {
            sleepIntervalButton.setBackgroundResource(R.drawable.green_500_circle_drawable);
            sleepIntervalButton.setImageResource(R.drawable.baseline_alarm_24);
            sleepSwitch.setChecked(true);
        } else {
            sleepIntervalButton.setBackgroundResource(R.drawable.blue_500_circle_drawable);
            sleepIntervalButton.setImageResource(R.drawable.baseline_alarm_off_24);
            sleepSwitch.setChecked(false);
        }
    }

    /**
     * Every picker is shown under the same fragment tag "timePicker"; the tag argument goes to the
     * fragment itself, together with the TextView and the title it is given.
     */
    public static void showTimePicker(FragmentManager fragmentManager, String tag, TextView textView, String titleText) {
        new TimePickerFragment(tag, textView, titleText).show(fragmentManager, "timePicker");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        TypedWrapper fragmentController = L;

        // The round button and the switch share one toggle. It flips the state only when both a
        // start time and an end time are stored above zero. Otherwise it opens the start picker
        // and turns the switch back off, because the switch has already checked itself by the time
        // onClick runs.
        if (id == R.id.bSleepInterval || id == R.id.sleepSwitch) {
            if (IdentityHelper.getLong(instance, "sleep_interval_start") > 0 && IdentityHelper.getLong(instance, "sleep_interval_end") > 0) {
                setSleepIntervalEnabled(!sleepIntervalEnabled);
                // Read after the toggle, so the toast names the new state: a click while disabled
                // shows the sleep mode text followed by the enabled text.
                IdentityHelper.showToast(instance, resources.getString(R.string.sleep_mode) + " " + (sleepIntervalEnabled ? resources.getString(R.string.enabled) : resources.getString(R.string.disabled)));
            } else {
                showTimePicker(fragmentController.getSupportFragmentManager(), "sleep_interval_start", sleepStartText, resources.getString(R.string.start_sleep_mode));
                sleepSwitch.setChecked(false);
            }
        } else if (id == R.id.lSleepStart) {
            showTimePicker(fragmentController.getSupportFragmentManager(), "sleep_interval_start", sleepStartText, resources.getString(R.string.start_sleep_mode));
        } else if (id == R.id.lSleepEnd) {
            // The end time can be picked only once a start time is stored; before that, a click on
            // the end row does nothing.
            if (IdentityHelper.getLong(instance, "sleep_interval_start") > 0) {
                showTimePicker(fragmentController.getSupportFragmentManager(), "sleep_interval_end", sleepEndText, resources.getString(R.string.end_sleep_mode));
            }
        } else if (id == R.id.cIgnoreAudioProfile) {
            // The CheckBox has already toggled when onClick runs, so isChecked is the new value
            // and is saved as it is.
            boolean isChecked = ignoreAudioProfileCheckBox.isChecked();
            IdentityHelper.putBoolean(instance, "ignore_audio_profile", isChecked);
        } else if (id == R.id.cMaxVolume) {
            try {
                boolean isChecked;
                // From Android N, turning this option on needs notification policy access. If
                // access is missing, the box is unchecked again and the system settings page is
                // opened, so false is saved for this click. Unchecking skips the access check, and
                // below N the click is saved directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (maxVolumeCheckBox.isChecked()) {
                        boolean granted = IdentityHelper.hasNotificationPolicyAccess(instance);
                        maxVolumeCheckBox.setChecked(granted);
                        if (!granted) {
                            Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                            activityLauncher.launch(intent);
                        }
                    }
                    isChecked = maxVolumeCheckBox.isChecked();
                } else {
                    isChecked = maxVolumeCheckBox.isChecked();
                }
                IdentityHelper.putBoolean(instance, "max_media_volume", isChecked);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.cInCallDisabled) {
            boolean isChecked = inCallDisabledCheckBox.isChecked();
            IdentityHelper.putBoolean(instance, "in_call_disabled", isChecked);
        } else if (id == R.id.cEnableTaskRepeater) {
            boolean isChecked = taskRepeaterCheckBox.isChecked();
            IdentityHelper.putBoolean(instance, "task_repeater_enabled", isChecked);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instance and resources must be set before the preference reads below and before any
        // static helper uses them.
        instance = this;
        resources = getResources();
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tTopBar);
        TextView languagesButton = findViewById(R.id.languagesBtn);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sleepStartLayout = findViewById(R.id.lSleepStart);
        sleepStartLayout.setOnClickListener(this);
        sleepStartText = findViewById(R.id.tSleepStart);
        sleepSwitch = findViewById(R.id.sleepSwitch);

        // A time is shown only when it is stored above zero; zero means not set, and the layout's
        // own text stays.
        long sleepIntervalStart = IdentityHelper.getLong(instance, "sleep_interval_start");
        if (sleepIntervalStart > 0) {
            sleepStartText.setText(TimeUtils.formatTime(sleepIntervalStart));
        }

        sleepEndLayout = findViewById(R.id.lSleepEnd);
        sleepEndLayout.setOnClickListener(this);
        sleepEndText = findViewById(R.id.tSleepEnd);

        long sleepIntervalEnd = IdentityHelper.getLong(instance, "sleep_interval_end");
        if (sleepIntervalEnd > 0) {
            sleepEndText.setText(TimeUtils.formatTime(sleepIntervalEnd));
        }

        sleepIntervalButton = findViewById(R.id.bSleepInterval);
        sleepSwitch = (SwitchMaterial) findViewById(R.id.sleepSwitch);

        sleepIntervalButton.setOnClickListener(this);
        sleepSwitch.setOnClickListener(this);

        // Reloaded from the preference because onDestroy of an earlier screen resets the static
        // flag.
        sleepIntervalEnabled = IdentityHelper.getBoolean(instance, "sleep_interval_enabled", false);
        updateSleepIntervalViews();

        ignoreAudioProfileCheckBox = (CheckBox) findViewById(R.id.cIgnoreAudioProfile);
        ignoreAudioProfileCheckBox.setOnClickListener(this);
        // Defaults differ per option: ignore_audio_profile and task_repeater_enabled default to
        // true, the other checkboxes to false.
        boolean ignoreAudioProfileEnabled = IdentityHelper.getBoolean(instance, "ignore_audio_profile", true);
        ignoreAudioProfileCheckBox.setChecked(ignoreAudioProfileEnabled);

        maxVolumeCheckBox = (CheckBox) findViewById(R.id.cMaxVolume);
        maxVolumeCheckBox.setOnClickListener(this);
        boolean maxMediaVolume = IdentityHelper.getBoolean(instance, "max_media_volume", false);
        maxVolumeCheckBox.setChecked(maxMediaVolume);

        inCallDisabledCheckBox = (CheckBox) findViewById(R.id.cInCallDisabled);
        inCallDisabledCheckBox.setOnClickListener(this);

        boolean inCallDisabled = IdentityHelper.getBoolean(instance, "in_call_disabled", false);
        inCallDisabledCheckBox.setChecked(inCallDisabled);

        taskRepeaterCheckBox = (CheckBox) findViewById(R.id.cEnableTaskRepeater);
        taskRepeaterCheckBox.setOnClickListener(this);
        boolean enableTaskRepeater = IdentityHelper.getBoolean(instance, "task_repeater_enabled", true);
        taskRepeaterCheckBox.setChecked(enableTaskRepeater);

        findViewById(R.id.textSpeachBtn).setOnClickListener(new SettingsClickListener(this, 1));

        TextView rateButton = findViewById(R.id.rateAppBtn);
        TextView moreAppsButton = findViewById(R.id.moreAppsBtn);

        rateButton.setOnClickListener(new SettingsClickListener(this, 2));
        // When temperature_tutorial in the askedLike preferences is true, the rate and more-apps
        // buttons are hidden, though their listeners are still attached.
        SharedPreferences sharedPreferences = getSharedPreferences("askedLike", Context.MODE_PRIVATE);
        boolean tutorialCompleted = sharedPreferences.getBoolean("temperature_tutorial", false);
        if (tutorialCompleted) {
            rateButton.setVisibility(View.GONE);
            moreAppsButton.setVisibility(View.GONE);
        }

        moreAppsButton.setOnClickListener(new SettingsClickListener(this, 3));
        findViewById(R.id.privacyBtn).setOnClickListener(new SettingsClickListener(this, 4));
        languagesButton.setOnClickListener(new SettingsClickListener(this, 0));

        // Counts visits to this screen. rateCount starts from 4 when absent, so the first visit
        // stores 4 + 1 = 5. The editor is also kept on the helper's editor field before apply.
        PreferenceHelper conditionHelper = PreferenceHelper.getInstance(this);
        int rateCount = conditionHelper.getPreferences().getInt("rateCount", 4);
        SharedPreferences.Editor editor = conditionHelper.getPreferences().edit();
        conditionHelper.editor = editor;
        editor.putInt("rateCount", rateCount + 1);
        conditionHelper.editor.apply();

        // Every fifth visit, ask to exempt the app from battery optimizations
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            String packageName = getPackageName();
            // If this reads the count just applied, the request comes on visits 1, 6, 11 and so on
            // (stored 5, 10, 15, each with % 5 == 0), and only while the app is not yet exempt.
            if (!powerManager.isIgnoringBatteryOptimizations(packageName) &&
                    PreferenceHelper.instance.getPreferences().getInt("rateCount", 4) % 5 == 0) {
                try {
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivityForResult(intent, 1);
                    // Set before leaving for the system dialog. onResume clears it when this
                    // screen is shown again, not on the resume that follows this onCreate.
                    MyApplication.appOpenAdBlocked = true;
                    batteryRequestPending = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The list order is the spinner index order and must match the screenTime mapping below: 0
        // = 10, 1 = 20, 2 = 30, 3 = 60, 4 = 3600.
        List<String> timeOptions = new ArrayList<>();
        timeOptions.add(getString(R.string._10_seconds));
        timeOptions.add(getString(R.string._20_seconds));
        timeOptions.add(getString(R.string._30_seconds));
        timeOptions.add(getString(R.string._1_minute));
        timeOptions.add(getString(R.string.no_time_out));

        Spinner timeSpinner = findViewById(R.id.timeSpinner);
        ArrayAdapter<String> timeAdapter = new ArrayAdapter<>(this, R.layout.spinner_layout, timeOptions);
        timeAdapter.setDropDownViewResource(R.layout.spinner_layout);
        timeSpinner.setAdapter(timeAdapter);

        // The default of 10 selects the first entry; a stored value other than 10, 20, 30, 60 or
        // 3600 matches no branch and leaves the spinner where it is.
        Long screenTime = PreferenceHelper.getInstance(this).getPreferences().getLong("screenTime", 10L);
        if (screenTime == 10L) {
            timeSpinner.setSelection(0);
        } else if (screenTime == 20L) {
            timeSpinner.setSelection(1);
        } else if (screenTime == 30L) {
            timeSpinner.setSelection(2);
        } else if (screenTime == 60L) {
            timeSpinner.setSelection(3);
        } else if (screenTime == 3600L) {
            timeSpinner.setSelection(4);
        }

        timeSpinner.setOnItemSelectedListener(new ItemSelectedListener(2, this));

        FrameLayout adContainer = findViewById(R.id.adView);
        View shimmerLayout = findViewById(R.id.shimmerLayout);
        // The banner loader is given this activity, the ad container and the shimmer view.
        OverlayBannerHelper.getBannerAdLoader(this).loadBanner(this, adContainer, shimmerLayout);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Clears the flag raised before the battery optimization request, and clears it on every
        // resume but the first one after onCreate made that request.
        if (batteryRequestPending) {
            batteryRequestPending = false;
        } else {
            MyApplication.appOpenAdBlocked = false;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the shared static flag when this screen goes away; a later onCreate reads the
        // saved preference again.
        sleepIntervalEnabled = false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle extras = intent.getExtras();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Home is the up arrow enabled in onCreate; it only finishes this activity.
            case android.R.id.home:
                finish();
                return true;
            default:

                return super.onOptionsItemSelected(item);
        }
    }
}
