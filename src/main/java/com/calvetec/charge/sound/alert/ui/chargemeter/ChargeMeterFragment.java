/*
 * Drives a battery meter screen made of four half gauges and a set of cards. onCreate builds the
 * handler, the refresh task and the battery receiver, and each of those objects gets this
 * fragment, so they can reach its public view and state fields. onCreateView then inflates the
 * layout, looks up every required view in a fixed order, stores them in those fields, colors them,
 * and sets up the gauge bands from fixed numbers and two preference files. Order matters: views
 * must be bound before applyThemeColors, setupAmpGauge or setupTempGauge run. A missing view stops
 * onCreateView with a NullPointerException that names its id.
 */
package com.calvetec.charge.sound.alert.ui.chargemeter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.FragmentTask;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.binding.LayoutPair;

import callbacks.ClickDispatcher;
import app.receiver.DispatchReceiver;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;
import com.bumptech.glide.AppHelper;
import com.ekn.gruzer.gaugelibrary.HalfGauge;

import gauge.GaugeRange;

import app.coroutines.ActionClickListener;

import views.ViewFinder;

import java.util.ArrayList;

/**
 * Battery screen with an amp gauge scaled to plus or minus the stored maximum, a volt gauge from 3
 * to 5, a level gauge from 0 to 100, and a temperature gauge scaled by the stored unit. Views are
 * bound in onCreateView, the receiver is live from onResume to onPause, and refreshRunnable is live from onCreateView to onDestroyView.
 */
public class ChargeMeterFragment extends Fragment {

    /**
     * Static, so a single value is shared by every instance of this fragment and outlives any one
     * fragment object.
     */
    public static int lastValue;
    /**
     * Assigned in onCreateView from the root RelativeLayout and the displaySet LinearLayout. Its
     * bodyLayout gets the click listener and its headerLayout is the view onCreateView returns. It
     * is set to null again in onDestroyView, so code that reads it outside that window must expect
     * null.
     */
    public LayoutPair fragmentBinding;
    /**
     * Value views, bound in onCreateView. Of these, chargingPercent and chargingPercentHead are
     * cleared to an empty string when bound, ampText starts with the measuring string, and
     * capacityText gets the design capacity once.
     */
    public TextView voltText, tempText, levelText, chargingPercent, chargingPercentHead, plugText, ampText, ampTextSecondary, statusText, capacityText, capacityHead;
    /**
     * Label views. Each of voltHead, tempHead, levelHead, plugHead and statusHead is paired with
     * its value view and card in applyCardTheme. estimateHead is colored separately in
     * applyThemeColors.
     */
    public TextView voltHead, tempHead, levelHead, plugHead, statusHead, estimateHead;
    /**
     * Bound in onCreateView. No code shown here sets its progress, so its value comes from the
     * layout until another object changes it.
     */
    public ProgressBar ampProgress;
    /**
     * Colored darkGray in applyThemeColors, the same color as the card labels rather than the
     * values.
     */
    public TextView ampCounter;
    /**
     * mainLayout gets the liteWhite page background. tempCardClick is the view that carries the
     * ClickDispatcher listener set in onCreateView.
     */
    public LinearLayout mainLayout, tempCardClick;
    /**
     * mainGauge is set up by setupAmpGauge, tempGauge by setupTempGauge, and voltGauge and
     * levelGauge inline in onCreateView. Each gauge gets its min and max from the ends of its
     * first and last band.
     */
    public HalfGauge mainGauge, voltGauge, tempGauge, levelGauge;
    /**
     * Each card except mainCard is passed to applyCardTheme with its head and value views.
     * mainCard gets only a background color in applyThemeColors.
     */
    public CardView mainCard, voltCard, tempCard, levelCard, plugCard, statusCard, capacityCard;
    /**
     * Created in onCreate. It is the only handler used to post and remove refreshRunnable, which
     * is what lets onDestroyView cancel pending runs.
     */
    public Handler handler;
    /**
     * measureMode is set to 1 in onCreate. batteryStatus and chargeCounter keep the int default of
     * 0 until some other code writes them.
     */
    public int measureMode, batteryStatus, chargeCounter;
    /**
     * A single instance is created in onCreate and reused. Handler.removeCallbacks matches by
     * object identity, so the object posted in onCreateView has to be the same one onDestroyView
     * removes.
     */
    public FragmentTask refreshRunnable;
    /**
     * Built once in onCreate, so the same instance is registered in onResume and unregistered in
     * onPause. unregisterReceiver needs the exact instance that was registered.
     */
    public DispatchReceiver batteryReceiver;
    /**
     * Both floats start at 0 when the fragment object is constructed. Code in this class does not
     * change them.
     */
    public float currentKnown = 0;
    public float sCurrent = 0;
    /**
     * Null until onCreate sets all four to an empty string, so reads made after onCreate never see
     * null unless another object assigns null.
     */
    public String percent, totalAmp, estimatedPercent, remainingTime;
    /**
     * Starts at 0 per fragment instance and is not reset by any lifecycle method shown here.
     */
    public int currentRetry = 0;
    /**
     * The reference is final, but the list contents can still change. It is a raw ArrayList, so
     * its elements are typed as Object and readers must cast them.
     */
    public final ArrayList list = new ArrayList<>();
    /**
     * averageOf and repetition both start at 0 for each new fragment object.
     */
    public int averageOf = 0;
    public int repetition = 0;
    /**
     * Bound in onCreateView and cleared to an empty string there, so it shows nothing until some
     * other code sets text on it.
     */
    public TextView estimateText;

    /**
     * Runs before onCreateView. That order matters because onCreateView posts refreshRunnable to
     * handler, and both must already exist.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass call comes first so the fragment's own state is restored before this
        // class adds its fields.
        super.onCreate(bundle);
        // The four strings are reset on each onCreate, so a recreated fragment starts from empty
        // text rather than carrying earlier values.
        this.percent = "";
        this.totalAmp = "";
        this.estimatedPercent = "";
        this.remainingTime = "";
        // The no-argument Handler uses the looper of the thread running onCreate, so refreshRunnable is
        // posted to and runs on that thread.
        handler = new Handler();
        // A fresh fragment always starts in mode 1. onCreate is the only place shown that sets
        // measureMode.
        measureMode = 1;
        // The numeric first argument is passed through unchanged. The fragment reference lets the
        // task work with this fragment's public fields when it runs.
        refreshRunnable = new FragmentTask(17, this);
        // The receiver gets this fragment. It is registered only in onResume and unregistered only in onPause.
        batteryReceiver = new DispatchReceiver(5, this);
    }

    /**
     * Every view in the layout is treated as required. Each lookup runs only if the one before it
     * succeeded, so the first missing view ends the chain and control drops through to the throw
     * at the end of the method.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false: container supplies only layout parameters, and the fragment
        // manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_charge_meter, container, false);
        // id is reassigned before every lookup, so when a lookup fails it still holds the id of
        // the missing view. For example, if main_act_card is absent, id equals R.id.main_act_card
        // when the chain falls through, and the error message names that view.
        int id = R.id.btn_displaySet_bs;
        // Each result is cast straight to its field type. A view of another class under the same
        // id throws ClassCastException here instead of reaching the null check.
        LinearLayout main_act_displaySet_bs = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
        // This is the first of the nested null checks. Their depth matches the number of required
        // views, and only the innermost block assigns fields and returns.
        if (main_act_displaySet_bs != null) {
            id = R.id.main_act_amp_counter;
            TextView main_act_amp_counter = (TextView) ViewFinder.findChildViewById(inflate, id);
            if (main_act_amp_counter != null) {
                id = R.id.main_act_amp_progress;
                ProgressBar main_act_amp_progress = (ProgressBar) ViewFinder.findChildViewById(inflate, id);
                if (main_act_amp_progress != null) {
                    id = R.id.main_act_amp_txt;
                    TextView main_act_amp_txt = (TextView) ViewFinder.findChildViewById(inflate, id);
                    if (main_act_amp_txt != null) {
                        id = R.id.main_act_amp_txt_2;
                        TextView main_act_amp_txt_2 = (TextView) ViewFinder.findChildViewById(inflate, id);
                        if (main_act_amp_txt_2 != null) {
                            id = R.id.main_act_capacity_card;
                            CardView main_act_capacity_card = (CardView) ViewFinder.findChildViewById(inflate, id);
                            if (main_act_capacity_card != null) {
                                id = R.id.main_act_capacity_head;
                                TextView main_act_capacity_head = (TextView) ViewFinder.findChildViewById(inflate, id);
                                if (main_act_capacity_head != null) {
                                    id = R.id.main_act_capacity_txt;
                                    TextView main_act_capacity_txt = (TextView) ViewFinder.findChildViewById(inflate, id);
                                    if (main_act_capacity_txt != null) {
                                        id = R.id.main_act_card;
                                        CardView main_act_card = (CardView) ViewFinder.findChildViewById(inflate, id);
                                        if (main_act_card != null) {
                                            id = R.id.main_act_charging_percent;
                                            TextView main_act_charging_percent = (TextView) ViewFinder.findChildViewById(inflate, id);
                                            if (main_act_charging_percent != null) {
                                                id = R.id.main_act_charging_percent_head;
                                                TextView main_act_charging_percent_head = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                if (main_act_charging_percent_head != null) {
                                                    id = R.id.main_act_est_txt;
                                                    TextView main_act_est_txt = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                    if (main_act_est_txt != null) {
                                                        id = R.id.main_act_est_txt_head;
                                                        TextView main_act_est_txt_head = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                        if (main_act_est_txt_head != null) {
                                                            id = R.id.main_act_half_gauge;
                                                            // This HalfGauge becomes mainGauge, the amp gauge
                                                            // that setupAmpGauge configures.
                                                            HalfGauge main_act_half_gauge = (HalfGauge) ViewFinder.findChildViewById(inflate, id);
                                                            if (main_act_half_gauge != null) {
                                                                id = R.id.main_act_layout;
                                                                LinearLayout main_act_layout = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                                                                if (main_act_layout != null) {
                                                                    id = R.id.main_act_level_card;
                                                                    CardView main_act_level_card = (CardView) ViewFinder.findChildViewById(inflate, id);
                                                                    if (main_act_level_card != null) {
                                                                        id = R.id.main_act_level_gauge;
                                                                        HalfGauge main_act_level_gauge = (HalfGauge) ViewFinder.findChildViewById(inflate, id);
                                                                        if (main_act_level_gauge != null) {
                                                                            id = R.id.main_act_level_head;
                                                                            TextView main_act_level_head = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                            if (main_act_level_head != null) {
                                                                                id = R.id.main_act_level_txt;
                                                                                TextView main_act_level_txt = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                if (main_act_level_txt != null) {
                                                                                    id = R.id.main_act_main_layout;
                                                                                    LinearLayout main_act_main_layout = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                                                                                    if (main_act_main_layout != null) {
                                                                                        id = R.id.main_act_plug_card;
                                                                                        CardView main_act_plug_card = (CardView) ViewFinder.findChildViewById(inflate, id);
                                                                                        if (main_act_plug_card != null) {
                                                                                            id = R.id.main_act_plug_head;
                                                                                            TextView main_act_plug_head = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                            if (main_act_plug_head != null) {
                                                                                                id = R.id.main_act_plug_txt;
                                                                                                TextView main_act_plug_txt = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                                if (main_act_plug_txt != null) {
                                                                                                    id = R.id.main_act_status_card;
                                                                                                    CardView main_act_status_card = (CardView) ViewFinder.findChildViewById(inflate, id);
                                                                                                    if (main_act_status_card != null) {
                                                                                                        id = R.id.main_act_status_head;
                                                                                                        TextView main_act_status_head = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                                        if (main_act_status_head != null) {
                                                                                                            id = R.id.main_act_status_txt;
                                                                                                            TextView main_act_status_txt = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                                            if (main_act_status_txt != null) {
                                                                                                                id = R.id.main_act_temp_card;
                                                                                                                CardView main_act_temp_card = (CardView) ViewFinder.findChildViewById(inflate, id);
                                                                                                                if (main_act_temp_card != null) {
                                                                                                                    id = R.id.main_act_temp_card_click;
                                                                                                                    // This view becomes tempCardClick, the target of the
                                                                                                                    // ClickDispatcher listener near the end of this
                                                                                                                    // method.
                                                                                                                    LinearLayout main_act_temp_card_click = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                                                                                                                    if (main_act_temp_card_click != null) {
                                                                                                                        id = R.id.main_act_temp_gauge;
                                                                                                                        HalfGauge main_act_temp_gauge = (HalfGauge) ViewFinder.findChildViewById(inflate, id);
                                                                                                                        if (main_act_temp_gauge != null) {
                                                                                                                            id = R.id.main_act_temp_head;
                                                                                                                            TextView main_act_temp_head = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                                                            if (main_act_temp_head != null) {
                                                                                                                                id = R.id.main_act_temp_txt;
                                                                                                                                TextView main_act_temp_txt = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                if (main_act_temp_txt != null) {
                                                                                                                                    id = R.id.main_act_volt_card;
                                                                                                                                    CardView main_act_volt_card = (CardView) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                    if (main_act_volt_card != null) {
                                                                                                                                        id = R.id.main_act_volt_gauge;
                                                                                                                                        HalfGauge main_act_volt_gauge = (HalfGauge) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                        if (main_act_volt_gauge != null) {
                                                                                                                                            id = R.id.main_act_volt_head;
                                                                                                                                            TextView main_act_volt_head = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                            if (main_act_volt_head != null) {
                                                                                                                                                id = R.id.main_act_volt_txt;
                                                                                                                                                TextView main_act_volt_txt = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                                if (main_act_volt_txt != null) {

                                                                                                                                                    // The inflated root is cast to RelativeLayout, so
                                                                                                                                                    // the layout's root element must be a RelativeLayout
                                                                                                                                                    // or this line throws ClassCastException.
                                                                                                                                                    RelativeLayout main_act_relative_layout = (RelativeLayout) inflate;


                                                                                                                                                    // A new pair is built on every onCreateView,
                                                                                                                                                    // replacing the one that onDestroyView cleared.
                                                                                                                                                    fragmentBinding = new LayoutPair(main_act_relative_layout, main_act_displaySet_bs);

                                                                                                                                                    // Fields are assigned only after every lookup has
                                                                                                                                                    // succeeded, so a failed lookup leaves the fields
                                                                                                                                                    // from any earlier view unchanged.
                                                                                                                                                    this.mainLayout = main_act_main_layout;
                                                                                                                                                    this.mainCard = main_act_card;
                                                                                                                                                    this.mainGauge = main_act_half_gauge;
                                                                                                                                                    this.ampProgress = main_act_amp_progress;
                                                                                                                                                    this.ampCounter = main_act_amp_counter;
                                                                                                                                                    this.estimateText = main_act_est_txt;
                                                                                                                                                    // The estimate and charging-percent views are
                                                                                                                                                    // cleared on every view creation, so text from the
                                                                                                                                                    // layout file never shows before another object
                                                                                                                                                    // writes real values.
                                                                                                                                                    this.estimateText.setText("");
                                                                                                                                                    this.estimateHead = main_act_est_txt_head;
                                                                                                                                                    this.estimateHead.setText("");
                                                                                                                                                    this.chargingPercent = main_act_charging_percent;
                                                                                                                                                    this.chargingPercent.setText("");
                                                                                                                                                    this.chargingPercentHead = main_act_charging_percent_head;
                                                                                                                                                    this.chargingPercentHead.setText("");
                                                                                                                                                    this.ampTextSecondary = main_act_amp_txt_2;
                                                                                                                                                    this.statusHead = main_act_status_head;
                                                                                                                                                    this.levelHead = main_act_level_head;
                                                                                                                                                    this.capacityHead = main_act_capacity_head;
                                                                                                                                                    this.tempHead = main_act_temp_head;
                                                                                                                                                    this.voltHead = main_act_volt_head;
                                                                                                                                                    this.plugHead = main_act_plug_head;
                                                                                                                                                    this.ampText = main_act_amp_txt;
                                                                                                                                                    this.statusText = main_act_status_txt;
                                                                                                                                                    this.levelText = main_act_level_txt;
                                                                                                                                                    this.capacityText = main_act_capacity_txt;
                                                                                                                                                    this.tempText = main_act_temp_txt;
                                                                                                                                                    this.voltText = main_act_volt_txt;
                                                                                                                                                    this.plugText = main_act_plug_txt;
                                                                                                                                                    this.voltGauge = main_act_volt_gauge;
                                                                                                                                                    this.tempGauge = main_act_temp_gauge;
                                                                                                                                                    this.levelGauge = main_act_level_gauge;
                                                                                                                                                    this.statusCard = main_act_status_card;
                                                                                                                                                    this.levelCard = main_act_level_card;
                                                                                                                                                    this.capacityCard = main_act_capacity_card;
                                                                                                                                                    this.tempCard = main_act_temp_card;
                                                                                                                                                    this.voltCard = main_act_volt_card;
                                                                                                                                                    this.plugCard = main_act_plug_card;
                                                                                                                                                    this.tempCardClick = main_act_temp_card_click;

                                                                                                                                                    // The numeric argument is passed through as given.
                                                                                                                                                    // The listener also gets this fragment, so a click
                                                                                                                                                    // can reach the same public fields as the other
                                                                                                                                                    // helper objects.
                                                                                                                                                    fragmentBinding.bodyLayout.setOnClickListener(new ActionClickListener(3, this));

                                                                                                                                                    // Must run after every field above is assigned,
                                                                                                                                                    // since applyThemeColors dereferences mainLayout,
                                                                                                                                                    // mainCard and all the text and card views. Calling
                                                                                                                                                    // it earlier would throw NullPointerException.
                                                                                                                                                    applyThemeColors();

                                                                                                                                                    // This is a private preferences file separate from
                                                                                                                                                    // the TemperaturePreferences file that
                                                                                                                                                    // setupTempGauge reads.
                                                                                                                                                    SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);

                                                                                                                                                    // A missing max_charging_amps key yields 0. The
                                                                                                                                                    // stored or default value goes through
                                                                                                                                                    // AppHelper.ampGaugeScale, and the result becomes
                                                                                                                                                    // the gauge limit in setupAmpGauge.
                                                                                                                                                    setupAmpGauge(AppHelper.ampGaugeScale(sharedPreferences.getInt("max_charging_amps", 0)));

                                                                                                                                                    // The voltage bands are four 0.5 V slices from 3 to
                                                                                                                                                    // 5, each starting where the previous one ends.
                                                                                                                                                    GaugeRange red = new GaugeRange();
                                                                                                                                                    red.color = ContextCompat.getColor(requireActivity(), R.color.meter_red);
                                                                                                                                                    red.start = 3;
                                                                                                                                                    red.end = 3.5;

                                                                                                                                                    GaugeRange orange = new GaugeRange();
                                                                                                                                                    orange.color = ContextCompat.getColor(requireActivity(), R.color.meter_orange);
                                                                                                                                                    orange.start = 3.5;
                                                                                                                                                    orange.end = 4;

                                                                                                                                                    GaugeRange yellow = new GaugeRange();
                                                                                                                                                    yellow.color = ContextCompat.getColor(requireActivity(), R.color.meter_yellow);
                                                                                                                                                    yellow.start = 4;
                                                                                                                                                    yellow.end = 4.5;

                                                                                                                                                    GaugeRange green = new GaugeRange();
                                                                                                                                                    green.color = ContextCompat.getColor(requireActivity(), R.color.meter_green);
                                                                                                                                                    green.start = 4.5;
                                                                                                                                                    green.end = 5;

                                                                                                                                                    // The bands are passed in ascending voltage order,
                                                                                                                                                    // red first, and together they cover exactly the 3
                                                                                                                                                    // to 5 span set as min and max just below.
                                                                                                                                                    voltGauge.a(red);
                                                                                                                                                    voltGauge.a(orange);
                                                                                                                                                    voltGauge.a(yellow);
                                                                                                                                                    voltGauge.a(green);

                                                                                                                                                    // The min and max match the first band's start and
                                                                                                                                                    // the last band's end. A reading of 4.2 V falls in
                                                                                                                                                    // the yellow band from 4 to 4.5.
                                                                                                                                                    voltGauge.setMinValue(3);
                                                                                                                                                    voltGauge.setMaxValue(5);
                                                                                                                                                    //add TEMP range and color
                                                                                                                                                    setupTempGauge();

                                                                                                                                                    // The level bands are five 20-point slices from 0 to
                                                                                                                                                    // 100. For example, 55 lies in the yellow band from
                                                                                                                                                    // 40 to 60 and 85 in the green band from 80 to 100.
                                                                                                                                                    GaugeRange redLevel = new GaugeRange();
                                                                                                                                                    redLevel.color = ContextCompat.getColor(requireActivity(), R.color.meter_red);
                                                                                                                                                    redLevel.start = 0;
                                                                                                                                                    redLevel.end = 20;

                                                                                                                                                    GaugeRange orangeLevel = new GaugeRange();
                                                                                                                                                    orangeLevel.color = ContextCompat.getColor(requireActivity(), R.color.meter_orange);
                                                                                                                                                    orangeLevel.start = 20;
                                                                                                                                                    orangeLevel.end = 40;

                                                                                                                                                    GaugeRange yellowLevel = new GaugeRange();
                                                                                                                                                    yellowLevel.color = ContextCompat.getColor(requireActivity(), R.color.meter_yellow);
                                                                                                                                                    yellowLevel.start = 40;
                                                                                                                                                    yellowLevel.end = 60;

                                                                                                                                                    GaugeRange pistachioLevel = new GaugeRange();
                                                                                                                                                    pistachioLevel.color = ContextCompat.getColor(requireActivity(), R.color.meter_pistachio);
                                                                                                                                                    pistachioLevel.start = 60;
                                                                                                                                                    pistachioLevel.end = 80;

                                                                                                                                                    GaugeRange greenLevel = new GaugeRange();
                                                                                                                                                    greenLevel.color = ContextCompat.getColor(requireActivity(), R.color.meter_green);
                                                                                                                                                    greenLevel.start = 80;
                                                                                                                                                    greenLevel.end = 100;

                                                                                                                                                    // The level bands are passed lowest first, in the
                                                                                                                                                    // same ascending order as the voltage bands.
                                                                                                                                                    levelGauge.a(redLevel);
                                                                                                                                                    levelGauge.a(orangeLevel);
                                                                                                                                                    levelGauge.a(yellowLevel);
                                                                                                                                                    levelGauge.a(pistachioLevel);
                                                                                                                                                    levelGauge.a(greenLevel);
                                                                                                                                                    // 0 and 100 match the ends of redLevel and
                                                                                                                                                    // greenLevel, so the bands fill the whole dial.
                                                                                                                                                    levelGauge.setMinValue(0);
                                                                                                                                                    levelGauge.setMaxValue(100);

                                                                                                                                                    // ampText shows the measuring string and
                                                                                                                                                    // ampTextSecondary shows nothing until other code
                                                                                                                                                    // writes a reading, which with the 5000 ms delay
                                                                                                                                                    // below is no earlier than the first refresh.
                                                                                                                                                    this.ampText.setText(R.string.measuring);
                                                                                                                                                    this.ampTextSecondary.setText("");


                                                                                                                                                    // The first run of refreshRunnable comes 5000 ms
                                                                                                                                                    // after the view is built. onDestroyView removes it from the
                                                                                                                                                    // same handler, so a pending run cannot fire after
                                                                                                                                                    // onDestroyView.
                                                                                                                                                    handler.postDelayed(refreshRunnable, 5000L);

                                                                                                                                                    // Math.round on a double returns a long. When
                                                                                                                                                    // getBatteryCapacity fails it returns 0, so the card
                                                                                                                                                    // shows "0 mAh". A reported 3999.6 is shown as "4000
                                                                                                                                                    // mAh".
                                                                                                                                                    String val = Math.round(getBatteryCapacity()) + " mAh";
                                                                                                                                                    this.capacityText.setText(val);

                                                                                                                                                    // The numeric argument is passed as given. This
                                                                                                                                                    // listener is attached to tempCardClick, not to the
                                                                                                                                                    // temperature card itself.
                                                                                                                                                    tempCardClick.setOnClickListener(new ClickDispatcher(4, this));

                                                                                                                                                    // The view returned here is what the fragment
                                                                                                                                                    // manager attaches, so it must be the root from the
                                                                                                                                                    // pair just built.
                                                                                                                                                    return fragmentBinding.headerLayout;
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
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the numeric
        // id still held in id into its resource name for the message.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs when the view is torn down. The pending refresh is cancelled here, so the refresh task
     * does not outlive the views it works with.
     */
    @Override
    public final void onDestroyView() {
        // The binding is dropped and pending refreshRunnable posts are removed here. The null
        // check covers onDestroyView running when onCreate never assigned handler.
        this.Z = true;
        // Only fragmentBinding is cleared here. The individual view fields keep the references
        // from onCreateView until the next onCreateView reassigns them.
        this.fragmentBinding = null;
        if (this.handler != null) {
            // removeCallbacks drops every pending post of this exact runnable instance on handler,
            // including a first run not yet due from the 5000 ms delay.
            this.handler.removeCallbacks(this.refreshRunnable);
        }
    }

    /**
     * Runs each time the screen leaves the foreground, pairing with onResume so the receiver is
     * registered only while the screen is resumed.
     */
    @Override
    public final void onPause() {
        this.Z = true;
        // This must pair with the registration in onResume. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so onPause must never run
        // without an earlier onResume.
        requireActivity().unregisterReceiver(batteryReceiver);
    }

    /**
     * Runs each time the screen returns to the foreground. The receiver registered here is what
     * lets battery updates reach this fragment.
     */
    @Override
    public final void onResume() {
        this.Z = true;
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the latest
        // battery intent to the receiver right away, and values can appear without waiting for the
        // next change.
        requireActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Colors are reapplied on every onResume, using the views bound in onCreateView.
        applyThemeColors();
        // The static flag on MyApplication is set to false every time this screen resumes.
        MyApplication.appOpenAdBlocked = false;
    }

    // Reads the design capacity in mAh through the hidden PowerProfile class; 0 when unavailable.
    public final double getBatteryCapacity() {
        // Starts as null. If the constructor lookup below fails, it stays null, and the
        // instance-method invoke in the second try then throws, which that try's catch turns into
        // 0.
        Object mPowerProfile = null;
        double batteryCapacity;
        // The class is looked up by name at run time, so the method compiles without that class
        // and every failure surfaces as a caught exception.
        String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";
        try {
            // The Context constructor gets the hosting activity. requireActivity throws
            // IllegalStateException if the fragment is not attached, and that exception is caught
            // here as well.
            mPowerProfile = Class.forName(POWER_PROFILE_CLASS)
                    .getConstructor(Context.class)
                    .newInstance(this.requireActivity());
        } catch (Exception e) {
            // Failures here only print a stack trace and do not return early. The second lookup
            // still runs and decides the result.
            e.printStackTrace();
        }
        try {
            // invoke returns an Object. The cast to double unboxes it, so a non-Double result
            // throws ClassCastException, which the catch below turns into 0.
            batteryCapacity = (double)
                    Class.forName(POWER_PROFILE_CLASS).getMethod("getAveragePower", String.class)
                            .invoke(mPowerProfile, "battery.capacity");
        } catch (Exception e) {
            e.printStackTrace();
            // 0 is the only failure value, so callers cannot tell a failed lookup from a device
            // reporting zero capacity.
            batteryCapacity = 0;
        }
        // Returns either the reported capacity or 0 from the catch. No exception leaves this
        // method.
        return batteryCapacity;
    }

    /**
     * Applies the card scheme to one card: a snowWhite background, the head in darkGray and the
     * value in colorPrimaryDark. All three views must be non-null.
     */
    public final void applyCardTheme(CardView cardView, TextView head, TextView text) {
        // Colors are resolved again on every call through requireActivity, so this method needs an
        // attached fragment and is called six times per applyThemeColors.
        int labelTextColor = ContextCompat.getColor(requireActivity(), R.color.snowWhite);
        int headerTextColor = ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark);
        int headTextColor = ContextCompat.getColor(requireActivity(), R.color.darkGray);
        cardView.setCardBackgroundColor(labelTextColor);
        head.setTextColor(headTextColor);
        text.setTextColor(headerTextColor);
    }

    /**
     * Uses the same scheme as the cards: a liteWhite page, a snowWhite main card, values in
     * colorPrimaryDark and labels in darkGray. It works only after onCreateView has bound the views, and it
     * runs again on every onResume.
     */
    public final void applyThemeColors() {
        int themeBackground = ContextCompat.getColor(requireActivity(), R.color.liteWhite);
        int cardTheme = ContextCompat.getColor(requireActivity(), R.color.snowWhite);
        int headerTextColor = ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark);
        int headTextColor = ContextCompat.getColor(requireActivity(), R.color.darkGray);

        // mainLayout and mainCard are colored here directly. The other cards go through
        // applyCardTheme below.
        this.mainLayout.setBackgroundColor(themeBackground);
        this.mainCard.setCardBackgroundColor(cardTheme);

        // Value texts around the amp gauge use colorPrimaryDark and their heads use darkGray, the
        // same pairing applyCardTheme uses for the cards.
        this.ampText.setTextColor(headerTextColor);
        this.ampTextSecondary.setTextColor(headerTextColor);
        this.chargingPercent.setTextColor(headerTextColor);
        this.chargingPercentHead.setTextColor(headTextColor);
        this.estimateHead.setTextColor(headTextColor);
        this.estimateText.setTextColor(headerTextColor);

        // ampCounter takes the label color, darkGray, even though it is not a head view.
        this.ampCounter.setTextColor(headTextColor);

        // The six cards get identical styling. A new card has to be added here with its head and
        // value views to match.
        applyCardTheme(this.voltCard, this.voltHead, this.voltText);
        applyCardTheme(this.tempCard, this.tempHead, this.tempText);
        applyCardTheme(this.levelCard, this.levelHead, this.levelText);
        applyCardTheme(this.statusCard, this.statusHead, this.statusText);
        applyCardTheme(this.plugCard, this.plugHead, this.plugText);
        applyCardTheme(this.capacityCard, this.capacityHead, this.capacityText);

    }

    /**
     * Builds three bands: red from -maxChargingAmps to -50, white from -50 to 50, and green from
     * 50 to maxChargingAmps. The bands are in ascending order only when maxChargingAmps exceeds
     * 50. For example, 3000 gives -3000 to -50, -50 to 50 and 50 to 3000.
     */
    public final void setupAmpGauge(int maxChargingAmps) {
        GaugeRange redAmp = new GaugeRange();
        redAmp.color = ContextCompat.getColor(requireActivity(), R.color.meter_red);
        // The int is negated before it is widened to double, so the scale is symmetric around
        // zero.
        redAmp.start = -maxChargingAmps;
        redAmp.end = -50;

        GaugeRange whiteAmp = new GaugeRange();
        whiteAmp.color = ContextCompat.getColor(requireActivity(), R.color.snowWhite);
        // The white band spans 50 units on each side of zero, separating the red band below from
        // the green band above.
        whiteAmp.start = -50;
        whiteAmp.end = 50;

        GaugeRange greenAmp = new GaugeRange();
        greenAmp.color = ContextCompat.getColor(requireActivity(), R.color.meter_green);
        greenAmp.start = 50;
        greenAmp.end = maxChargingAmps;

        // The bands are passed lowest first, in the same order as their ranges.
        mainGauge.a(redAmp);
        mainGauge.a(whiteAmp);
        mainGauge.a(greenAmp);

        // Min and max come from the outer band ends, so the dial always spans exactly from
        // -maxChargingAmps to maxChargingAmps.
        mainGauge.setMinValue(redAmp.start);
        mainGauge.setMaxValue(greenAmp.end);
        // The needle starts at 0, inside the white band, until another object sets a reading.
        mainGauge.setValue(0);
    }

    // Celsius or Fahrenheit ranges depending on the stored temperature unit.
    public final void setupTempGauge() {
        // A missing temperature_preference key reads as true, so the Celsius branch is the
        // default.
        SharedPreferences preferences = requireActivity().getSharedPreferences("TemperaturePreferences", Context.MODE_PRIVATE);
        boolean inDegree = preferences.getBoolean("temperature_preference", true);
        GaugeRange redTemp, icyBlueTemp, deepRedTemp, orangeTemp, tealTemp, greenTemp;
        // These initial limits are used only by the Fahrenheit branch. The Celsius branch
        // overwrites both with -50 and 50.
        double minTemperature = -140;
        double maxTemperature = 140;
        if (inDegree) {

            // The Celsius bands run from -50 to 50. For example, 45 degrees falls in the red band
            // from 37 to 49.
            icyBlueTemp = new GaugeRange();
            icyBlueTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_icyblue);
            icyBlueTemp.start = -50;
            icyBlueTemp.end = 0;

            tealTemp = new GaugeRange();
            tealTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_blue);
            tealTemp.start = 0;
            tealTemp.end = 15;

            greenTemp = new GaugeRange();
            greenTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_green);
            greenTemp.start = 15;
            greenTemp.end = 25;

            // The band stored in orangeTemp is drawn with meter_yellow and covers 25 to 37 in
            // Celsius.
            orangeTemp = new GaugeRange();
            orangeTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_yellow);
            orangeTemp.start = 25;
            orangeTemp.end = 37;

            redTemp = new GaugeRange();
            redTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_red);
            redTemp.start = 37;
            redTemp.end = 49;

            // deepRedTemp covers only the last degree, from 49 to 50, so it sits at the top end of
            // the Celsius dial.
            deepRedTemp = new GaugeRange();
            deepRedTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_deepRed);
            deepRedTemp.start = 49;
            deepRedTemp.end = 50;

            // These limits match icyBlueTemp's start and deepRedTemp's end in Celsius, so the
            // bands fill the dial.
            minTemperature = -50;
            maxTemperature = 50;
        } else {
            // The Fahrenheit bands run from -140 to 140, with the first boundary at 32, the
            // freezing point of water. For example, 98 falls in the band from 80 to 100.
            icyBlueTemp = new GaugeRange();
            icyBlueTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_icyblue);
            icyBlueTemp.start = -140;
            icyBlueTemp.end = 32;

            tealTemp = new GaugeRange();
            tealTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_blue);
            tealTemp.start = 32;
            tealTemp.end = 60;

            greenTemp = new GaugeRange();
            greenTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_green);
            greenTemp.start = 60;
            greenTemp.end = 80;

            orangeTemp = new GaugeRange();
            orangeTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_yellow);
            orangeTemp.start = 80;
            orangeTemp.end = 100;

            redTemp = new GaugeRange();
            redTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_red);
            redTemp.start = 100;
            redTemp.end = 120;

            deepRedTemp = new GaugeRange();
            deepRedTemp.color = ContextCompat.getColor(requireActivity(), R.color.meter_deepRed);
            deepRedTemp.start = 120;
            deepRedTemp.end = 140;
        }
        // The six bands are passed coldest first in both branches, so the order matches their
        // ranges whichever unit is chosen.
        this.tempGauge.a(icyBlueTemp);
        this.tempGauge.a(tealTemp);
        this.tempGauge.a(greenTemp);
        this.tempGauge.a(orangeTemp);
        this.tempGauge.a(redTemp);
        this.tempGauge.a(deepRedTemp);


        // In the Fahrenheit branch these are the initial -140 and 140, which match icyBlueTemp's
        // start and deepRedTemp's end.
        this.tempGauge.setMinValue(minTemperature);
        this.tempGauge.setMaxValue(maxTemperature);
    }
}
