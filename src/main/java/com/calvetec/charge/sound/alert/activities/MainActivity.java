/*
 * Runs the app's main screen with a toolbar, a bottom navigation bar and a banner ad. onCreate
 * inflates the layout and confirms that every required child view exists, throwing a
 * NullPointerException that names the first one missing. It then finds the navigation controller
 * above the host view and attaches toolbar, bottom-bar and activity destination listeners to it.
 * Next it loads the banner, registers the activity with the application's tracker and starts a
 * Remote Config fetch whose completion callback receives a map of default values. getConfigString
 * reads a string through the remoteConfig client set in onCreate and falls back to a
 * caller-supplied map, while onKeyDown relies on navState for back handling.
 */
package com.calvetec.charge.sound.alert.activities;

import androidx.appcompat.app.AppCompatActivity;
import app.coroutines.DeferredTaskCallback;
import app.coroutines.NavigationListener;

import app.coroutine.IdentityHelper;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.n_2;

import ads.BannerAdLoader;
import ads.AdVisibilityListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;

import app.ui.binding.UnifiedAdLoadingBase;

import callbacks.IndexedCallback;

import compat.ViewLookupCompat;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;
import com.google.android.gms.internal.ads.jv0;
import com.google.android.gms.internal.ads.OverlayBannerHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import configtasks.ConfigTask;

import eventbus.EventDispatcher;

import events.BackPressEvent;

import com.google.firebase.FirebaseApp;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import layouts.MainLayoutViews;

import navbar.NavBarView;

import navigation.NavigationController;
import navigation.NavigationDestination;
import navigation.NavigationLambdas;

import navigationui.ActionBarDestinationListener;
import navigationui.AppBarConfig;
import navigationui.NavBarDestinationListener;

import org.json.JSONException;

import app.ads.InterstitialAdHelper;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import views.ViewFinder;

public class MainActivity extends AppCompatActivity {

    public static final int ZERO;

    /**
     * Current destination; onKeyDown compares its id with the dashboard id to decide whether back
     * is intercepted.
     */
    public NavigationDestination navState;
    /**
     * Assigned in onCreate; it stays null if the Firebase lookup there throws first, and
     * getConfigString dereferences it without a check.
     */
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Holds the views checked in onCreate; it is assigned only after every required view was
     * found.
     */
    public MainLayoutViews binding;
    /**
     * First navigation controller found walking up from the host view; onCreate throws if there is
     * none.
     */
    public NavigationController navController;

    static {
        ZERO = 0;
    }

    /**
     * Resolves a string parameter in three steps: activated values, then defaults, then the
     * caller's map. When the activated container has the key, each registered listener is also
     * notified. Otherwise a missing default logs a warning and yields an empty string. Any null or
     * empty result is replaced by hashMap.get(key), so the return is null if the map lacks the key
     * too. Example: with battery_latest_version absent from both containers and the map built in
     * onCreate, the warning is logged, the value becomes empty, and 27 is returned.
     */
    public final String getConfigString(String key, HashMap hashMap) {
        String serverValue = null;
        ConfigGetParameterHandler resolver = remoteConfig.handler;
        ConfigContainer activated = resolver.activatedCache.getContainer();
        if (activated != null) {
            // A JSONException here leaves serverValue null, so the key is treated as absent from
            // the activated values.
            try {
                serverValue = activated.values.getString(key);
            } catch (JSONException ignored) {
            }
        }

        if (serverValue != null) {
            // The container is read again for the listener calls; if it is null by now, no
            // listener is notified.
            ConfigContainer current = resolver.activatedCache.getContainer();
            if (current != null) {
                // Iteration runs under the listener set's monitor, so code locking the same set
                // cannot change it mid-loop. Each listener is queued on the resolver's executor
                // with the key and container, and may run after this method returns.
                synchronized (resolver.listeners) {
                    Iterator it = resolver.listeners.iterator();
                    while (it.hasNext()) {
                        resolver.executor.execute(new n_2((BiConsumer) it.next(), key, current, 3));
                    }
                }
            }
        } else {
            ConfigContainer defaults = resolver.defaultsCache.getContainer();
            if (defaults != null) {
                try {
                    serverValue = defaults.values.getString(key);
                } catch (JSONException ignored) {
                }
            }
            if (serverValue == null) {
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
                // An empty string marks the miss, so the check below falls through to the map.
                serverValue = "";
            }
        }
        // TextUtils.isEmpty is true for null and for an empty string, so an activated value of
        // empty text also falls back to the map.
        if (TextUtils.isEmpty(serverValue)) {
            // The cast requires the map's values to be Strings.
            serverValue = (String) hashMap.get(key);
        }
        return serverValue;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and not attached; setContentView below attaches the root.
        View view = layoutInflater.inflate(R.layout.activity_main, null, false);
        // missingId starts at the first view checked. Each failed lookup in the nested checks
        // overwrites it, and control then falls to the throw at the end of this method.
        int missingId = R.id.adView;
        FrameLayout adFrame = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adView);
        if (adFrame != null) {
            // The layout root must be a ConstraintLayout; it fills both the root and container
            // slots of the binding.
            ConstraintLayout root = (ConstraintLayout) view;
            BottomNavigationView bottomNav = (BottomNavigationView) ViewFinder.findChildViewById(view, R.id.nav_view);
            if (bottomNav != null) {
                View shimmerView = ViewFinder.findChildViewById(view, R.id.shimmerLayout);
                if (shimmerView != null) {
                    UnifiedAdLoadingBase shimmerBinding = (UnifiedAdLoadingBase) androidx.databinding.DataBindingUtil.a.getDataBinder(shimmerView,
                            R.layout.layout_loading_banner);
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.tTopBar);
                    if (toolbar != null) {
                        View border = ViewFinder.findChildViewById(view, R.id.viewBorder);
                        if (border != null) {
                            MainLayoutViews views = new MainLayoutViews();
                            views.root = root;
                            views.adView = adFrame;
                            views.container = root;
                            views.navView = bottomNav;
                            views.shimmerLayout = shimmerBinding;
                            views.toolbar = toolbar;
                            views.viewBorder = border;
                            binding = views;
                            // The content view must be set before the findViewById calls below,
                            // which search this activity's view hierarchy.
                            setContentView(root);

                            setSupportActionBar((Toolbar) findViewById(R.id.tTopBar));

                            BottomNavigationView navView = (BottomNavigationView) findViewById(R.id.nav_view);
                            // Passing each menu ID as a set of Ids because each
                            // menu should be considered as top level destinations.
                            int[] topLevelIds = {R.id.navigation_dashboard, R.id.navigation_home,
                                    R.id.navigation_notifications, R.id.navigation_animations};
                            HashSet topLevelDestinations = new HashSet<>();
                            // The bound 4 matches the length of topLevelIds; adding an id to the
                            // array needs the bound raised too.
                            for (int index = 0; index < 4; index++) {
                                topLevelDestinations.add(topLevelIds[index]);
                            }
                            AppBarConfig appBarConfiguration = new AppBarConfig(topLevelDestinations);
                            View hostView;
                            // Both branches end with either a non-null host view or an
                            // IllegalArgumentException.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                hostView = (View) ViewLookupCompat.requireViewById(this, R.id.nav_host_fragment_activity_main);
                            } else {
                                hostView = findViewById(R.id.nav_host_fragment_activity_main);
                                if (hostView == null) {
                                    throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                                }
                            }
                            // Walk up from the host view and take the first navigation controller found
                            Sequence<Object> parentViews = SequencesKt.generateSequence(hostView, NavigationLambdas.PARENT_VIEW);
                            NavigationLambdas toController = NavigationLambdas.VIEW_CONTROLLER;
                            Sequence<Object> controllers = SequencesKt.map(parentViews, toController);
                            Sequence<Object> nonNullControllers = SequencesKt.filterNotNull(controllers);
                            Iterator<Object> controllerIterator = nonNullControllers.iterator();
                            // The sequence is lazy, so the walk stops at the first non-null
                            // controller; an empty sequence gives null.
                            NavigationController foundController = (NavigationController) (controllerIterator.hasNext()
                                    ? controllerIterator.next() : null);
                            if (foundController == null) {
                                throw new IllegalStateException("Activity " + this
                                        + " does not have a NavController set on 2131362258");
                            }
                            navController = foundController;

                            // Three destination listeners are attached in order: the toolbar's,
                            // the bottom bar's and one holding this activity.
                            foundController.addDestinationListener(new ActionBarDestinationListener(this, appBarConfiguration));

                            NavBarView navigationBarView = binding.navView;
                            NavigationController selectedController = navController;
                            navigationBarView.setOnItemSelectedListener(new IndexedCallback(1, selectedController));
                            // The bar is held weakly so the controller's listener does not by
                            // itself keep the view reachable.
                            WeakReference weakReference = new WeakReference<>(navigationBarView);
                            selectedController.addDestinationListener(new NavBarDestinationListener(weakReference, selectedController));

                            navController.addDestinationListener(new NavigationListener(this));

                            FrameLayout adView = (FrameLayout) findViewById(R.id.adView);
                            View shimmerLayout = findViewById(R.id.shimmerLayout);
                            BannerAdLoader bannerLoader = OverlayBannerHelper.getBannerAdLoader(this);
                            BaseAdView bannerView = new AdView(this);
                            // The unit id comes from the loader's activity resources, and the size
                            // is computed from this activity and the ad frame.
                            String adUnitId = bannerLoader.activity.getResources().getString(R.string.banner_home);
                            bannerView.setAdUnitId(adUnitId);
                            bannerView.setAdSize(BannerAdLoader.getAdSize(this, adView));
                            adView.addView(bannerView);
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            bannerView.loadAd(new AdRequest(requestBuilder));
                            // The listener is set after loadAd has been called and receives the
                            // shimmer view and the ad frame.
                            bannerView.setAdListener(new AdVisibilityListener(shimmerLayout, adView, 1));

                            ((MyApplication) getApplication()).activityTracker.register(this);
                            try {
                                HashMap<String, String> defaultConfig = new HashMap<>();
                                // Both version keys default to 27; the map is handed to the fetch
                                // completion callback below.
                                defaultConfig.put("battery_force_update_version", "27");
                                defaultConfig.put("battery_latest_version", "27");
                                FirebaseRemoteConfig client = ((RemoteConfigComponent) FirebaseApp.getInstance()
                                        .get(RemoteConfigComponent.class)).getDefault();
                                remoteConfig = client;
                                FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
                                // Fetches time out after 60 seconds, and the minimum fetch
                                // interval is 3600 seconds, one hour.
                                settings.fetchTimeoutInSeconds = 60L;
                                settings.minimumFetchInterval = 3600L;
                                jv0.c(new ConfigTask(client, 2, settings), client.executor);

                                // The completion listener is bound to this activity and carries
                                // the defaults map.
                                remoteConfig.fetchAndActivate().addCompletionListener(this, new DeferredTaskCallback(this, defaultConfig, 0));

                            } catch (IllegalStateException exception) {
                                exception.printStackTrace();
                            }
                            // Returning here skips the missing-view throw, which only failed
                            // checks reach.
                            return;
                        }
                        missingId = R.id.viewBorder;
                    } else {
                        missingId = R.id.tTopBar;
                    }
                } else {
                    missingId = R.id.shimmerLayout;
                }
            } else {
                missingId = R.id.nav_view;
            }
        }
        // Example: if the toolbar is absent, missingId is tTopBar and the message ends with that
        // id's full resource name, in package:type/entry form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // These counters are static, so without this reset they would carry over to the next
        // instance of this activity in the same process.
        InterstitialAdHelper.adCount = 0;
        InterstitialAdHelper.clickCount = 0;
        InterstitialAdHelper.lastShownTime = 0L;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        // Returning true makes the inflated menu shown.
        inflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared on every resume of this activity.
        MyApplication.inBackground = false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home finishes this activity. Every branch, settings included, returns false, so no item
        // is reported as consumed.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.settings) {
           IdentityHelper.openSettings(this);

        }
        return false;
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // navState is read without a check, so it must be assigned before any key event arrives.
        // Only on the dashboard destination is back posted as a BackPressEvent and consumed. Every
        // other key or destination gets default handling.
        if (navState.id == R.id.navigation_dashboard) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                EventDispatcher.getDefault().post(new BackPressEvent());
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
