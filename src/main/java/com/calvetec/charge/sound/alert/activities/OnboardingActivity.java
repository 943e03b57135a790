/*
 * Runs the onboarding screen: a swipeable pager with a tab indicator, skip and next controls, and
 * a native ad. onCreate confirms that each required child view exists, throwing a
 * NullPointerException that names the first one missing. It then sets the pager's adapter, links
 * the indicator tabs to the pager by hand, attaches the click listeners and requests a native ad
 * into the ad frame. On Android 13 and later it also launches the notification-permission request
 * through the launcher registered in the constructor. Back presses go to showExitInterstitial
 * instead of the default handling, and onStart hides the navigation bar in sticky immersive mode.
 */
package com.calvetec.charge.sound.alert.activities;

import app.coroutines.OnboardingClickListener;
import app.coroutines.ActionHandler;
import androidx.appcompat.app.AppCompatActivity;
import app.coroutines.MultiPurposeHandler;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapters.TabsPagerAdapter;
import app.ui.binding.AdContentLoadingBase;

import ads.NativeAdFailedListener;
import ads.NativeAdLoadedListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

import contracts.RequestContract;

import com.calvetec.charge.sound.alert.R;
import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.NativeAdHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import callbacks.IndexedCallback;

import app.ads.InterstitialAdHelper;

import views.ViewFinder;

import observers.AdapterChangeObserver;

public final class OnboardingActivity extends AppCompatActivity {

    public static final int ZERO;

    /**
     * Set in onCreate from the binding and given the pager adapter there.
     */
    public ViewPager2 mViewPager;

    /**
     * Assigned in onCreate only after every required view was found.
     */
    public cu binding;

    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity is started; onCreate launches it.
     */
    public final ActivityResultLauncher permissionLauncher;

    static {
        ZERO = 0;
    }

    public OnboardingActivity() {
        RequestContract contract = new RequestContract(0);
        IndexedCallback callback = new IndexedCallback(2, this);
        // The key joins a fixed prefix with a counter value that getAndIncrement advances on each
        // construction, which keeps keys distinct between instances.
        String key = "activity_rq#" + C.getAndIncrement();
        this.permissionLauncher = D.register(key, this, contract, callback);
    }



    /**
     * Requests an interstitial using the unit id from resources, passing true and an ActionHandler
     * bound to this activity. onBackPressed calls this instead of finishing.
     */
    public final void showExitInterstitial() {
        String string = getString(R.string.interstitial_id);
        InterstitialAdHelper.showInterstitialAd(this, string, true, new ActionHandler(3, this));
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        // missingId starts at the first view checked and is overwritten by whichever later lookup
        // fails; control then reaches the throw at the end.
        int missingId = R.id.adView;
        FrameLayout adFrame = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adView);
        if (adFrame != null) {
            RelativeLayout bottomNavigation = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.bottom_navigation);
            if (bottomNavigation != null) {
                Button nextButton = (Button) ViewFinder.findChildViewById(view, R.id.btn_next_step);
                if (nextButton != null) {
                    TabLayout pageIndicator = (TabLayout) ViewFinder.findChildViewById(view, R.id.pageIndicator);
                    if (pageIndicator != null) {
                        // The layout root must be a RelativeLayout, and it is passed to the
                        // binding in two positions.
                        RelativeLayout root = (RelativeLayout) view;
                        View shimmerView = ViewFinder.findChildViewById(view, R.id.shimmerLayout);
                        if (shimmerView != null) {
                            AdContentLoadingBase loadingBinding = (AdContentLoadingBase) DataBindingUtil.a.getDataBinder(shimmerView,
                                    R.layout.layout_loading_native_medium);
                            AppCompatTextView skipText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.text_skip);
                            if (skipText != null) {
                                ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.viewPager);
                                if (pager != null) {
                                    this.binding = new cu(root, adFrame, bottomNavigation, nextButton, pageIndicator, root,
                                            loadingBinding, skipText, pager);
                                    setContentView(root);

                                    ViewPager2 viewPager = (ViewPager2) binding.D;
                                    this.mViewPager = viewPager;

                                    TabLayout tabLayout = (TabLayout) binding.z;
                                    TabsPagerAdapter mAdapter = new TabsPagerAdapter(this, this);

                                    ViewPager2 mViewPager = this.mViewPager;
                                    // The adapter must be set first, because the tab linking below
                                    // throws if the pager has no adapter.
                                    mViewPager.setAdapter(mAdapter);

                                    // The steps below attach the mediator by hand. They refuse a
                                    // second attach or a pager without an adapter. They register a
                                    // page-change callback so the indicator follows swipes, and
                                    // add a tab-selected listener, only if not already present, so
                                    // tapping a tab moves the pager. Finally they observe adapter
                                    // changes, build the tabs and move the indicator to the
                                    // pager's current page.
                                    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, mViewPager, new MultiPurposeHandler(0));
                                    if (tabLayoutMediator.attached) { throw new IllegalStateException("TabLayoutMediator is already attached");
                                    } else {
                                        tabLayoutMediator.adapter = mViewPager.getAdapter();
                                        if (tabLayoutMediator.adapter == null) { throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                                        } else {
                                            tabLayoutMediator.attached = true;
                                            TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
                                            ((List) mViewPager.x.b).add(pageChangeCallback);
                                            TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(mViewPager, true);
                                            ArrayList list = tabLayout.j0;
                                            if (!list.contains(tabSelectedListener)) list.add(tabSelectedListener);
                                            AdapterChangeObserver adapterObserver = new AdapterChangeObserver(2, tabLayoutMediator);
                                            tabLayoutMediator.adapter.a.registerObserver(adapterObserver);
                                            tabLayoutMediator.populateTabs();
                                            tabLayout.setScrollPosition(mViewPager.getCurrentItem(), 0.0f, true, true, true);
                                        }
                                    }
                                    View skipView = findViewById(R.id.text_skip);
                                    TextView textView = (TextView) skipView;
                                    // Skip and next share one listener class, told apart by index
                                    // 0 for skip and 1 for next.
                                    textView.setOnClickListener(new OnboardingClickListener(this, 0));



                                    View nextView = findViewById(R.id.btn_next_step);
                                    ((Button) nextView).setOnClickListener(new OnboardingClickListener(this, 1));

                                    FrameLayout adFrameLayout = (FrameLayout) findViewById(R.id.adView);
                                    findViewById(R.id.shimmerLayout);


                                    // The helper is created lazily and shared. Once created, later
                                    // activities reuse it, so its context stays that of the
                                    // activity that first created it.
                                    if (NativeAdHelper.instance == null) { NativeAdHelper.instance = new NativeAdHelper(this, 2); }
                                    NativeAdHelper nativeAdHelper = NativeAdHelper.instance;
                                    // The native ad unit id is read through the shared helper's
                                    // context.
                                    String string_size = nativeAdHelper.context.getResources().getString(R.string.nativeSmallId);

                                    AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, string_size);
                                    // Both the loaded and the failure listeners receive the ad
                                    // frame, and the failure listener also receives this activity.
                                    loaderBuilder.forNativeAd(new NativeAdLoadedListener(nativeAdHelper, 0, adFrameLayout));
                                    loaderBuilder.withAdListener(new NativeAdFailedListener(nativeAdHelper, this, adFrameLayout, 0));



                                    AdLoader adLoader = loaderBuilder.build();



                                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                    // The request is sent once per onCreate.
                                    adLoader.loadAd(new AdRequest(requestBuilder));



                                    // POST_NOTIFICATIONS is a runtime permission only from API 33,
                                    // so older versions skip the request. It is launched on each
                                    // onCreate, recreation included.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS"); }
                                    // Returning here skips the missing-view throw.
                                    return;
                                }
                                missingId = R.id.viewPager;
                            } else {
                                missingId = R.id.text_skip;
                            }
                        } else {
                            missingId = R.id.shimmerLayout;
                        }
                    } else {
                        missingId = R.id.pageIndicator;
                    }
                } else {
                    missingId = R.id.btn_next_step;
                }
            } else {
                missingId = R.id.bottom_navigation;
            }
        }
        // Example: if the pager is absent, missingId is viewPager and the message carries its full
        // resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBackPressed() { showExitInterstitial(); }

    @Override
    public final void onStart() {
        super.onStart();
        View decorView = getWindow().getDecorView();
        // Applied in onStart so the hidden navigation bar is reapplied each time the activity
        // becomes visible. Sticky immersive mode lets a swipe reveal the bars briefly.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
