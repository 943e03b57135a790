/*
 * Displays battery details in a fragment. onCreateView inflates the layout, checks that each
 * required child view exists, bundles them into a BatteryInfoBinding, copies them into fields and
 * starts a BatteryInfoLoader on a cached thread pool. If any view is absent, creation stops with a
 * NullPointerException that names its resource. onResume registers batteryReceiver for
 * ACTION_BATTERY_CHANGED, onPause unregisters it, and onDestroyView drops the binding and shuts
 * the pool down.
 */
package com.calvetec.charge.sound.alert.ui.batteryinfo;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.coroutines.ActionClickListener;
import app.receiver.DispatchReceiver;
import app.consent.BatteryInfoBinding;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.waveview.WaveView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import views.ViewFinder;

import loader.BatteryInfoLoader;

/**
 * Shows battery details. The view is built in onCreateView, and batteryReceiver is registered in onResume and
 * unregistered in onPause, so those two must stay paired.
 */
public class BatteryInfoFragment extends Fragment {
    public static final int INITIAL_VALUE;
    public WaveView waveView;
    public TextView healthText;
    public TextView levelText;
    public TextView scaleText;
    public TextView temperatureText;
    public TextView typeText;
    public TextView voltageText;
    public TextView powerSourceText;
    /**
     * Set only after all eleven child views are found, and set back to null in onDestroyView, so
     * code running after the view is destroyed can see null here.
     */
    public BatteryInfoBinding binding;
    /**
     * Stays null until onCreateView gets past every view check, which is why onDestroyView tests
     * it for null.
     */
    public ExecutorService executor;
    public int batteryHealth, batteryScale, batteryLevel, batteryStatus, batteryTemperature, batteryVoltage, pluggedType;
    public String batteryTechnology;

    /**
     * BroadcastReceiver to track battery changes.
     */
    public final DispatchReceiver batteryReceiver = new DispatchReceiver(4, this);

    static {
        // Assigned once here and always 0; it is passed to the loader started in onCreateView.
        INITIAL_VALUE = 0;
    }

    /**
     * The inflated root is returned only when all eleven looked-up views are non-null; otherwise
     * control falls out of the nested ifs to the exception at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot means the container is used only for layout parameters;
        // the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_battery_info, container, false);
        // Each required child view is looked up in turn; the first missing one is reported below
        int missingId = R.id.btn_btryusage_bs;
        // missingId is advanced before each lookup, so it always holds the ID of the view being
        // checked. For example, if tv_battery_level is absent, missingId becomes
        // R.id.tv_battery_level on the line before its lookup, that if fails, and the exception
        // reports that ID.
        LinearLayout usageButton = (LinearLayout) ViewFinder.findChildViewById(view, R.id.btn_btryusage_bs);
        if (usageButton != null) {
            missingId = R.id.ll_top;
            RelativeLayout topLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.ll_top);
            if (topLayout != null) {
                missingId = R.id.main_act_capacity_txt;
                TextView capacityTxt = (TextView) ViewFinder.findChildViewById(view, R.id.main_act_capacity_txt);
                if (capacityTxt != null) {
                    missingId = R.id.progressBar;
                    WaveView progressBar = (WaveView) ViewFinder.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.tv_battery_health;
                        TextView healthTxt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_battery_health);
                        if (healthTxt != null) {
                            missingId = R.id.tv_battery_level;
                            TextView levelTxt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_battery_level);
                            if (levelTxt != null) {
                                missingId = R.id.tv_battery_scale;
                                TextView scaleTxt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_battery_scale);
                                if (scaleTxt != null) {
                                    missingId = R.id.tv_battery_temperature;
                                    TextView temperatureTxt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_battery_temperature);
                                    if (temperatureTxt != null) {
                                        missingId = R.id.tv_battery_type;
                                        TextView typeTxt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_battery_type);
                                        if (typeTxt != null) {
                                            missingId = R.id.tv_battery_voltage;
                                            TextView voltageTxt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_battery_voltage);
                                            if (voltageTxt != null) {
                                                missingId = R.id.tv_power_source;
                                                TextView powerSourceTxt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_power_source);
                                                if (powerSourceTxt != null) {
                                                    // The inflated root is cast to RelativeLayout, so
                                                    // the layout's top element must be a RelativeLayout
                                                    // or this line throws ClassCastException.
                                                    binding = new BatteryInfoBinding((RelativeLayout) view, usageButton, topLayout, capacityTxt,
                                                            progressBar, healthTxt, levelTxt, scaleTxt, temperatureTxt, typeTxt, voltageTxt, powerSourceTxt, 2);
                                                    // A new pool is created for each view that onCreateView builds;
                                                    // onDestroyView shuts it down.
                                                    executor = Executors.newCachedThreadPool();

                                                    // The views are also copied into fields.
                                                    // onDestroyView clears only binding, so these fields
                                                    // keep their references after the view is destroyed.
                                                    waveView = (WaveView) binding.progressBar;
                                                    typeText = binding.typeTxt;
                                                    powerSourceText = binding.powerSourceTxt;
                                                    temperatureText = binding.temperatureTxt;
                                                    voltageText = binding.voltageTxt;
                                                    scaleText = binding.scaleTxt;
                                                    healthText = binding.healthTxt;
                                                    levelText = binding.levelTxt;

                                                    // The click handler is built with this fragment, so
                                                    // it can reach the fragment's fields when the usage
                                                    // button is tapped.
                                                    binding.btnBtryUsage.setOnClickListener(new ActionClickListener(2, this));

                                                    // Battery details are loaded on the pool, off the
                                                    // calling thread. Work still running when onDestroyView shuts
                                                    // the pool down is not interrupted, so it may finish
                                                    // after binding is null.
                                                    executor.execute(new BatteryInfoLoader(this, INITIAL_VALUE));

                                                    RelativeLayout root;
                                                    // Both branches pick binding.root, so the returned
                                                    // view is the inflated root whatever kind holds.
                                                    switch (binding.kind) {
                                                        case 1:
                                                            root = binding.root;
                                                            break;
                                                        default:
                                                            root = binding.root;
                                                            break;
                                                    }
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the message says
        // which layout entry is absent rather than giving a bare number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Releases the binding and stops the executor
    @Override
    public final void onDestroyView() {
        Z = true;
        // Dropping the binding here releases the fragment's link to the bound views; work that
        // reads binding later must allow for null.
        binding = null;
        // The field is read into a local so that the null test and the shutdown check use the same
        // reference.
        ExecutorService executor = this.executor;
        // The executor is null if onCreateView threw before creating it. Skipping an already shut-down pool
        // keeps onDestroyView safe to call repeatedly.
        if (executor != null && !executor.isShutdown()) {
            // shutdown lets tasks already submitted run to completion but rejects any new execute
            // calls on this pool.
            this.executor.shutdown();
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this depends on onResume having registered it first, as the fragment lifecycle provides.
     */
    @Override
    public final void onPause() {
        Z = true;
        // Unregister the receiver to stop receiving updates
        requireActivity().unregisterReceiver(batteryReceiver);
    }

    @Override
    public final void onResume() {
        Z = true;
        // The flag is cleared every time onResume runs.
        MyApplication.appOpenAdBlocked = false;
        // Register the receiver to start receiving battery updates
        Context context = requireActivity();
        // ACTION_BATTERY_CHANGED is a sticky broadcast that can only be received through a
        // receiver registered at runtime, not one declared in the manifest.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Because the broadcast is sticky, registering also delivers the latest battery intent
        // right away, so the receiver gets current values without waiting for the next change.
        context.registerReceiver(batteryReceiver, filter);
    }
}
