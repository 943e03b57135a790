/*
 * Packs many small units of background work into one Runnable: the int kind picks which block run
 * executes, target holds that block's receiver and payload holds its argument. Kind 0 performs the
 * measurement host's startup. It builds host components in a fixed order, applies default and
 * stored consent, reconciles stored app ids, checks permissions and starts sessions and the
 * service connection. Other kinds set conditional properties, update consent or session state,
 * talk to the measurement service, bootstrap the uploader, and drive async-result continuations,
 * listener callbacks, a limited dispatcher queue and event-bus delivery. Only kind 23 changes a
 * field after construction, and toString handles kind 19 specially.
 */
package app.measurement.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.emoji2.text.s_2;

import app.ads.AdCallbackRelay;
import app.base.ComponentContext;
import androidx.core.content.ContextCompat;
import app.consent.DeferredServiceCall;
import app.coroutine.BaseDispatcher;
import app.coroutine.DispatchHost;
import app.dispatch.LimitedDispatcher;
import eventbus.EventDispatcher;
import eventbus.PendingPost;
import app.handler.HandlerMessage;
import app.platform.AppEnvironment;
import app.receiver.DispatchReceiver;
import app.receiver.InlineExecutor;
import app.tasks.AsyncResult;
import app.tasks.AsyncResultImpl;
import app.tasks.CompleteListener;
import app.tasks.ContinuationRunner;
import app.tasks.FailureListener;
import app.tasks.ListenerRunner;
import app.tasks.ResultExecutionException;
import app.tasks.SuccessContinuation;
import app.tasks.SuccessListener;
import app.tasks.TaskExecutors;
import app.text.ToStringBuilder;
import app.time.WallClock;
import app.util.Checks;
import coroutine.context.EmptyContext;

import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.fd1;
import com.google.android.gms.internal.measurement.cb_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.na_2;
import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.za_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Instances hold no state beyond their three fields, so every behavior is chosen by kind at run
 * time. If a task is built with a kind whose target or payload types do not match the casts in its
 * case, it fails with a ClassCastException only when run.
 */
public final class MeasurementTask implements Runnable {
    /**
     * Receiver of the work. Its runtime type depends on kind: MeasurementHost for 0, ServiceClient
     * for 8, ListenerRunner for 14 to 17, LimitedDispatcher for 23, EventDispatcher for the
     * default case.
     */
    public final Object target;
    /**
     * Argument of the work. It is not final because kind 23 overwrites it with each next queued
     * Runnable, so the same task object can be handed back to a dispatcher.
     */
    public Object payload;
    /**
     * Selector read by run and toString. Values 0 to 23 have explicit cases and any other value
     * falls to the event-bus default.
     */
    public final int kind;

    /**
     * Argument order is target, kind, payload. The other general constructor takes payload,
     * target, kind, so a caller must pass its references in the order of the overload it picks.
     * Both overloads take Object, so the compiler cannot catch a swap.
     */
    public MeasurementTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 0 startup, run on the worker thread with a MeasurementHost target and a HostConfig
     * payload. It first creates StartupComponent, AppIdentity, LocalStore and ServiceClient. It
     * then runs one-time initialization of utils, preferences and identity, and each of these
     * raises IllegalStateException if it is already initialized and increments the shared
     * initializedCount. That count is compared with expectedCount before host.initialized is set.
     * The second half applies consent defaults, registers receivers and listeners, reconciles
     * stored app ids and starts collection, and setting prefs.startedFlag is the last step.
     */
    private void initialize() {
        MeasurementHost host = (MeasurementHost) this.target;
        HostConfig hostConfig = (HostConfig) this.payload;
        Worker worker = host.worker;
        MeasurementHost.requireComponent(worker);
        // All component state touched below is checked to be on the worker thread, so this check
        // runs before anything is created.
        worker.checkOnWorkerThread();
        StartupComponent startupComponent = new StartupComponent(host);
        startupComponent.initialize();
        // Each new component is stored on the host only after its own initialize call has
        // returned.
        host.startupComponent = startupComponent;
        long clientVersion = hostConfig.clientVersion;
        AppIdentity identity = new AppIdentity(host);
        // The reset time and tracked id are cleared, and the client version from HostConfig is
        // set, before the identity's own initialize runs, so initialize sees these values.
        identity.resetTime = 0L;
        identity.trackedId = null;
        identity.clientVersion = clientVersion;
        identity.initialize();
        host.identity = identity;
        LocalStore localStore = new LocalStore(host);
        localStore.initialize();
        host.localStore = localStore;
        ServiceClient serviceClient = new ServiceClient(host);
        serviceClient.initialize();
        host.serviceClient = serviceClient;
        MeasurementUtils utils = host.utils;
        // Guards the shared utils against a second initialization. The same sequence of check,
        // onInitialize, count increment and flag set repeats for preferences and identity.
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.onInitialize();
        ((MeasurementHost) utils.host).initializedCount.incrementAndGet();
        // The flag is set only after onInitialize and the count increment have run. If
        // onInitialize throws, the flag stays false and the count is not incremented.
        utils.initialized = true;
        PreferenceStore preferences = host.preferences;
        if (preferences.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        preferences.onInitialize();
        ((MeasurementHost) preferences.host).initializedCount.incrementAndGet();
        preferences.initialized = true;
        // This reads host.identity, which is the AppIdentity assigned just above. Its initialize
        // and this one-time onInitialize therefore run on the same object.
        AppIdentity hostIdentity = host.identity;
        if (hostIdentity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        hostIdentity.onInitialize();
        ((MeasurementHost) hostIdentity.host).initializedCount.incrementAndGet();
        hostIdentity.initialized = true;
        Logger logger = host.logger;
        MeasurementHost.requireComponent(logger);
        Long version = 92000L;
        LogChannel info = logger.info;
        info.logValue(version, "App measurement initialized, version");
        MeasurementHost.requireComponent(logger);
        info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = identity.getAppPackage();
        // The debug-mode hint is logged only when no app id override is set. isDebugApp compares
        // the package with the configured debug app name to choose between the disable and enable
        // instructions.
        if (TextUtils.isEmpty(host.appIdOverride)) {
            String message;
            if (utils.isDebugApp(appPackage, host.config.debugAppName)) {
                MeasurementHost.requireComponent(logger);
                message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
            } else {
                MeasurementHost.requireComponent(logger);
                message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + appPackage;
            }
            info.log(message);
        }
        MeasurementHost.requireComponent(logger);
        logger.debug.log("Debug-level message logging enabled");
        // A mismatch between expected and counted initializations is logged as an error only.
        // Startup does not stop, and host.initialized is still set just after.
        int expectedCount = host.expectedCount;
        AtomicInteger initializedCount = host.initializedCount;
        if (expectedCount != initializedCount.get()) {
            MeasurementHost.requireComponent(logger);
            Integer expected = host.expectedCount;
            Integer actual = initializedCount.get();
            logger.error.logValues(expected, actual, "Not all components initialized");
        }
        host.initialized = true;

        // The second phase reads the same target and payload again. initParams may be null, and
        // every use of its bundle below checks for that first.
        MeasurementHost runtime = (MeasurementHost) this.target;
        e1_2 initParams = ((HostConfig) this.payload).initParams;
        Worker runtimeWorker = runtime.worker;
        MeasurementHost.requireComponent(runtimeWorker);
        runtimeWorker.checkOnWorkerThread();
        ga_2.a();
        Flag triggerFlag = Flags.TRIGGER_URIS;
        MeasurementConfig config = runtime.config;
        // Registering the trigger receiver needs both the TRIGGER_URIS flag and a trigger API
        // level of exactly 1 from utils. The same two checks guard the trigger thread started near
        // the end of startup.
        boolean triggersEnabled = config.isEnabled(null, triggerFlag);
        MeasurementUtils runtimeUtils = runtime.utils;
        if (triggersEnabled) {
            MeasurementHost.requireInitialized(runtimeUtils);
            runtimeUtils.checkOnWorkerThread();
            if (runtimeUtils.getTriggerApiLevel() == 1L) {
                runtimeUtils.checkOnWorkerThread();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                MeasurementHost utilsHost = (MeasurementHost) runtimeUtils.host;
                // The receiver is built from the utils host with the arguments 15 and 0 and is
                // registered for the single TRIGGERS_AVAILABLE action, through the ContextCompat
                // helper.
                DispatchReceiver receiver = new DispatchReceiver(utilsHost, 15, 0);
                ContextCompat.registerReceiver(runtimeUtils.getContext(), receiver, filter);
                runtimeUtils.getLogger().debug.log("Registered app receiver");
            }
        }
        PreferenceStore prefs = runtime.preferences;
        MeasurementHost.requireInitialized(prefs);
        // storedConsent starts as the persisted consent. It is replaced only if a default consent
        // is actually applied, and whichever value is left becomes the engine's initial consent.
        ConsentSettings storedConsent = prefs.getConsentSettings();
        f8_2.a();
        Flag consentStatusFlag = Flags.CONSENT_STATUS;
        // useConsentStatus chooses between two parallel branches. One reads tri-state
        // ConsentStatus values from config and the other reads nullable Booleans, and both make
        // the same three-way decision.
        boolean useConsentStatus = config.isEnabled(null, consentStatusFlag);
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
        // One captured start time is used for every consent change and for the first-open time
        // below, so they all share one value.
        long startTime = runtime.startTime;
        AnalyticsEngine engine = runtime.engine;
        // Source code of the persisted consent. The checks below compare it with a fixed set of
        // values to decide whether stored consent is reset.
        int storedSource = storedConsent.source;
        ConsentSettings defaultConsent;
        ConsentSettings resetConsent;
        if (useConsentStatus) {
            ConsentStatus adStorageStatus = config.getConsentStatus("google_analytics_default_allow_ad_storage");
            ConsentStatus analyticsStorageStatus = config.getConsentStatus("google_analytics_default_allow_analytics_storage");
            // First choice: config supplies at least one of the two storage defaults, and
            // canApplyConsentSource allows source -10 to be applied. Example: ad storage set with
            // analytics storage UNINITIALIZED still qualifies, and the map then holds both
            // entries, one of them UNINITIALIZED.
            if ((adStorageStatus != uninitialized || analyticsStorageStatus != uninitialized) && prefs.canApplyConsentSource(-10)) {
                EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
                statuses.put(ConsentType.AD_STORAGE, adStorageStatus);
                statuses.put(analyticsStorage, analyticsStorageStatus);
                defaultConsent = new ConsentSettings(statuses, -10);
            } else if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                Bundle bundle;
                // The bundle path needs all of the following: an empty GMP app id, non-null
                // initParams and bundle, permission to apply source 30, and parsed settings that
                // report isSet. The assignment inside the condition leaves defaultConsent holding
                // the parsed settings when every test passes, and it is set to null otherwise.
                if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) || initParams == null || (bundle = initParams.B) == null || !prefs.canApplyConsentSource(30)
                        || !(defaultConsent = ConsentSettings.fromBundle(30, bundle)).isSet()) {
                    defaultConsent = null;
                }
            } else {
                MeasurementHost.requireActive(engine);
                // Reset path: with a GMP app id and a stored source in the listed set, consent is
                // overwritten at source -10 with both values null. No default is applied after it.
                // The third argument here is a literal false, while the default path below passes
                // the CONSENT_EVENTS flag.
                resetConsent = new ConsentSettings(null, null, -10);
                engine.applyConsent(resetConsent, startTime, false);
                defaultConsent = null;
            }
        } else {
            // Same decision as the branch above, using nullable Booleans. A null means config
            // holds no value for that key.
            Boolean adStorageAllowed = config.getBoolean("google_analytics_default_allow_ad_storage");
            Boolean analyticsStorageAllowed = config.getBoolean("google_analytics_default_allow_analytics_storage");
            if ((adStorageAllowed != null || analyticsStorageAllowed != null) && prefs.canApplyConsentSource(-10)) {
                // With Booleans the settings are built directly from the two values at source -10.
                // Either one may be null when only the other key is present.
                defaultConsent = new ConsentSettings(adStorageAllowed, analyticsStorageAllowed, -10);
            } else if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                Bundle bundle;
                if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) || initParams == null || (bundle = initParams.B) == null || !prefs.canApplyConsentSource(30)
                        || !(defaultConsent = ConsentSettings.fromBundle(30, bundle)).isSet()) {
                    defaultConsent = null;
                }
            } else {
                MeasurementHost.requireActive(engine);
                resetConsent = new ConsentSettings(null, null, -10);
                engine.applyConsent(resetConsent, startTime, false);
                defaultConsent = null;
            }
        }
        // When a default is applied it also becomes the initial consent, so the engine starts from
        // the freshly applied settings rather than the older stored ones.
        if (defaultConsent != null) {
            MeasurementHost.requireActive(engine);
            engine.applyConsent(defaultConsent, startTime, config.isEnabled(null, Flags.CONSENT_EVENTS));
            storedConsent = defaultConsent;
        }
        MeasurementHost.requireActive(engine);
        engine.setInitialConsent(storedConsent);
        prefs.checkOnWorkerThread();
        // DMA consent is stored separately as a serialized string. parse may be called with null
        // when nothing is stored, and only the resulting source is used in the precedence checks.
        int dmaSource = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
        f8_2.a();
        // The labeled block lets both config-default paths skip every later DMA step with break
        // dmaDefaults once a default has been applied.
        dmaDefaults: {
            DmaConsent dmaConsent;
            if (config.isEnabled(null, consentStatusFlag)) {
                ConsentStatus adUserDataStatus = config.getConsentStatus("google_analytics_default_allow_ad_user_data");
                // hasPrecedence(-10, dmaSource) decides whether a config default may replace the
                // DMA consent stored by dmaSource. Without precedence, control falls through to
                // the bundle and reset logic.
                if (adUserDataStatus != uninitialized && ConsentSettings.hasPrecedence(-10, dmaSource)) {
                    MeasurementHost.requireActive(engine);
                    EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
                    statuses.put(ConsentType.AD_USER_DATA, adUserDataStatus);
                    engine.applyDmaConsent(new DmaConsent(statuses, -10, null, null), config.isEnabled(null, Flags.CONSENT_EVENTS));
                    break dmaDefaults;
                }
            } else {
                Boolean adUserDataAllowed = config.getBoolean("google_analytics_default_allow_ad_user_data");
                if (adUserDataAllowed != null && ConsentSettings.hasPrecedence(-10, dmaSource)) {
                    MeasurementHost.requireActive(engine);
                    dmaConsent = new DmaConsent(-10, adUserDataAllowed, null, null);
                    engine.applyDmaConsent(dmaConsent, config.isEnabled(null, Flags.CONSENT_EVENTS));
                    break dmaDefaults;
                }
            }
            // Without a config default, bundle-based DMA consent is tried when there is no GMP app
            // id or the stored source is neither 0 nor 30. Otherwise the else branch resets stored
            // DMA consent to source -10 with every value null.
            if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) || dmaSource != 0 && dmaSource != 30) {
                bundleConsent: {
                    if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initParams != null) {
                        Bundle bundle = initParams.B;
                        if (bundle != null && ConsentSettings.hasPrecedence(30, dmaSource)) {
                            DmaConsent bundleDma = DmaConsent.fromBundle(30, bundle);
                            // The do-while looks for the first status that is not UNINITIALIZED.
                            // Reaching the end breaks out of bundleConsent without applying
                            // anything. Example: [UNINITIALIZED, UNINITIALIZED] exits, while
                            // [UNINITIALIZED, set] stops at the second entry and applies.
                            Iterator iterator = bundleDma.statuses.values().iterator();
                            // Only applied when at least one status in the bundle is set.
                            do {
                                if (!iterator.hasNext()) {
                                    break bundleConsent;
                                }
                            } while ((ConsentStatus) iterator.next() == uninitialized);
                            MeasurementHost.requireActive(engine);
                            engine.applyDmaConsent(bundleDma, config.isEnabled(null, Flags.CONSENT_EVENTS));
                        }
                    }
                }
                // This runs independently of the DMA bundle result. The bundle's ad
                // personalization value becomes the allow_personalized_ads user property, but only
                // when personalizedAdsSetting has no stored value (h() returns null) and the
                // bundle yields a non-null Boolean.
                if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initParams != null) {
                    Bundle bundle = initParams.B;
                    if (bundle != null && prefs.personalizedAdsSetting.h() == null) {
                        Boolean personalizedAds = DmaConsent.adPersonalizationFrom(bundle);
                        if (personalizedAds != null) {
                            MeasurementHost.requireActive(engine);
                            // The Boolean is stored as its string form, "true" or "false".
                            String value = personalizedAds.toString();
                            engine.setUserProperty(initParams.z, "allow_personalized_ads", value, false);
                        }
                    }
                }
            } else {
                MeasurementHost.requireActive(engine);
                dmaConsent = new DmaConsent(-10, null, null, null);
                engine.applyDmaConsent(dmaConsent, config.isEnabled(null, Flags.CONSENT_EVENTS));
            }
        }
        ((cb_2) za_2.w.get()).getClass();
        // TCF handling runs when the TCF_CLIENT flag is on and config does not set
        // google_analytics_tcf_data_enabled to false. A missing value counts as enabled.
        boolean tcfClientEnabled = config.isEnabled(null, Flags.TCF_CLIENT);
        Logger runtimeLogger = runtime.logger;
        if (tcfClientEnabled) {
            Boolean tcfDataEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
            if (tcfDataEnabled == null || tcfDataEnabled) {
                MeasurementHost.requireComponent(runtimeLogger);
                runtimeLogger.debug.log("TCF client enabled.");
                MeasurementHost.requireActive(engine);
                engine.checkOnWorkerThread();
                engine.getLogger().debug.log("Register tcfPrefChangeListener.");
                // The task and listener are created only while the engine's listener field is null
                // and are then kept on the engine, so later registrations reuse the same objects.
                if (engine.tcfListener == null) {
                    MeasurementHost engineHost = (MeasurementHost) engine.host;
                    engine.tcfTask = new TcfPrefTask(engine, engineHost, 1);
                    engine.tcfListener = new f5_2(1, engine);
                }
                // The listener is registered on the default shared preferences, not on the
                // measurement store's own preferences file, and updateTcfData is then called
                // directly.
                engine.getPreferenceStore().getDefaultPreferences().registerOnSharedPreferenceChangeListener(engine.tcfListener);
                MeasurementHost.requireActive(engine);
                engine.updateTcfData();
            }
        }
        LongPreference firstOpenTime = prefs.firstOpenTime;
        // A zero first-open time means none was persisted, so startTime is stored. Later startups
        // keep that first value unless the app id change path below writes it again.
        if (firstOpenTime.get() == 0L) {
            MeasurementHost.requireComponent(runtimeLogger);
            Long firstOpen = startTime;
            runtimeLogger.verbose.logValue(firstOpen, "Persisting first open");
            firstOpenTime.set(startTime);
        }
        MeasurementHost.requireActive(engine);
        ResetTracker resetTracker = engine.resetTracker;
        // A pending reset that the tracker reports as due is cleared in the preferences of the
        // tracker's host before collection starts.
        if (resetTracker.isPending() && resetTracker.isDue()) {
            PreferenceStore trackerPreferences = resetTracker.host.preferences;
            MeasurementHost.requireInitialized(trackerPreferences);
            trackerPreferences.pendingReset.i(null);
        }
        // The startup label lets control skip collection setup when neither a GMP app id nor
        // admobAppId is available. The trigger check and startedFlag after the block are still
        // reached.
        startup: {
            // When upload is impossible only diagnostics run, and only if measurement is enabled.
            // Each missing permission and each disabled receiver or service is logged on its own,
            // followed by a final error. Nothing is started.
            if (!runtime.isUploadPossible()) {
                if (runtime.isMeasurementEnabled()) {
                    MeasurementHost.requireInitialized(runtimeUtils);
                    if (!runtimeUtils.hasPermission("android.permission.INTERNET")) {
                        MeasurementHost.requireComponent(runtimeLogger);
                        runtimeLogger.error.log("App is missing INTERNET permission");
                    }
                    if (!runtimeUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        MeasurementHost.requireComponent(runtimeLogger);
                        runtimeLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context context = runtime.context;
                    // Manifest component checks are skipped for instant apps and whenever config
                    // asks to skip them.
                    if (!AppEnvironment.from(context).isInstantApp() && !config.shouldSkipManifestChecks()) {
                        if (!MeasurementUtils.isReceiverEnabled(context)) {
                            MeasurementHost.requireComponent(runtimeLogger);
                            runtimeLogger.error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!MeasurementUtils.isServiceEnabled(context)) {
                            MeasurementHost.requireComponent(runtimeLogger);
                            runtimeLogger.error.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    MeasurementHost.requireComponent(runtimeLogger);
                    runtimeLogger.error.log("Uploading is not possible. App measurement disabled");
                }
            } else {
                boolean noGmpAppId = TextUtils.isEmpty(runtime.getIdentity().getGmpAppId());
                s_2 instanceIdSetting = prefs.instanceIdSetting;
                // The appIds block reconciles stored app ids. It is skipped only when the GMP app
                // id and admobAppId are both empty.
                appIds: {
                    if (noGmpAppId) {
                        AppIdentity currentIdentity = runtime.getIdentity();
                        currentIdentity.checkInitialized();
                        if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                            break appIds;
                        }
                    }
                    runtime.prepareIdentity();
                    String gmpAppId = runtime.getIdentity().getGmpAppId();
                    prefs.checkOnWorkerThread();
                    String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                    AppIdentity currentIdentity = runtime.getIdentity();
                    currentIdentity.checkInitialized();
                    String admobAppId = currentIdentity.admobAppId;
                    prefs.checkOnWorkerThread();
                    // appIdsChanged compares the current and stored GMP and admob ids. On a change
                    // every preference is wiped except measurement_enabled, which is read first
                    // and written back. Local storage is reset, the service connection is rebuilt,
                    // the first-open time is set to startTime and the instance id setting is
                    // cleared.
                    if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.getPreferences().getString("admob_app_id", null))) {
                        MeasurementHost.requireComponent(runtimeLogger);
                        runtimeLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                        prefs.checkOnWorkerThread();
                        prefs.checkOnWorkerThread();
                        Boolean measurementEnabled;
                        // contains is checked first so that a key that was absent stays absent
                        // after the wipe, instead of being written back as true through
                        // getBoolean's default.
                        if (prefs.getPreferences().contains("measurement_enabled")) {
                            measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        // apply writes to disk asynchronously, but SharedPreferences updates its
                        // in-memory map at once. The restore edit made afterwards therefore lands
                        // after the clear.
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor restoreEditor = prefs.getPreferences().edit();
                            restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                            restoreEditor.apply();
                        }
                        MeasurementHost.requireActive(runtime.localStore);
                        runtime.localStore.reset();
                        // Disconnect comes before ensureConnected so that a new connection is
                        // opened after the local data reset.
                        runtime.serviceClient.disconnect();
                        runtime.serviceClient.ensureConnected();
                        firstOpenTime.set(startTime);
                        instanceIdSetting.i(null);
                    }
                    // The current ids are written on every pass through this block, whether or not
                    // they changed, so the next startup compares against them.
                    String currentGmpAppId = runtime.getIdentity().getGmpAppId();
                    prefs.checkOnWorkerThread();
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    editor.putString("gmp_app_id", currentGmpAppId);
                    editor.apply();
                    AppIdentity latestIdentity = runtime.getIdentity();
                    latestIdentity.checkInitialized();
                    String currentAdmobAppId = latestIdentity.admobAppId;
                    prefs.checkOnWorkerThread();
                    SharedPreferences.Editor admobEditor = prefs.getPreferences().edit();
                    admobEditor.putString("admob_app_id", currentAdmobAppId);
                    admobEditor.apply();
                }
                // Without analytics storage consent, the stored instance id setting is cleared
                // before its value is handed to the engine.
                if (!prefs.getConsentSettings().isGranted(analyticsStorage)) {
                    instanceIdSetting.i(null);
                }
                MeasurementHost.requireActive(engine);
                engine.setInstanceId(instanceIdSetting.h());
                MeasurementHost.requireInitialized(runtimeUtils);
                // Reflection checks for the remote config class by name, and only its absence
                // matters. In that case stored feature rollouts are logged as a warning and
                // cleared.
                try {
                    runtimeUtils.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException e) {
                    s_2 featureRollouts = prefs.featureRollouts;
                    if (!TextUtils.isEmpty(featureRollouts.h())) {
                        MeasurementHost.requireComponent(runtimeLogger);
                        runtimeLogger.warning.log("Remote config removed with active feature rollouts");
                        featureRollouts.i(null);
                    }
                }
                // The app id check is repeated here. With neither id present, collection is not
                // started and control jumps to the trigger check.
                if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) {
                    AppIdentity currentIdentity = runtime.getIdentity();
                    currentIdentity.checkInitialized();
                    if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                        break startup;
                    }
                }
                boolean measurementEnabled = runtime.isMeasurementEnabled();
                SharedPreferences cachedPrefs = prefs.cachedPrefs;
                // The deferred-collection flag is written only when it has never been stored and
                // config does not set collection as deactivated. It stores the opposite of
                // measurementEnabled; for example, enabled collection stores false.
                if (cachedPrefs == null || !cachedPrefs.contains("deferred_analytics_collection")) {
                    Boolean collectionDeactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                    if (collectionDeactivated == null || !collectionDeactivated) {
                        prefs.setDeferredCollection(!measurementEnabled);
                    }
                }
                if (measurementEnabled) {
                    MeasurementHost.requireActive(engine);
                    engine.onCollectionEnabled();
                }
                // The session timer is restarted. An async fetch is then given an empty reference
                // holder, and a deferred service call is queued with fresh metadata and the stored
                // parameters.
                SessionManager sessionManager = runtime.sessionManager;
                MeasurementHost.requireActive(sessionManager);
                sessionManager.sessionTimer.restart();
                runtime.getServiceClient().fetchAsync(new AtomicReference<>());
                ServiceClient client = runtime.getServiceClient();
                Bundle storedParameters = prefs.storedParameters.load();
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppMetadata metadata = client.buildMetadata(false);
                client.runOnService(new DeferredServiceCall(client, metadata, storedParameters, 10, 0));
            }
        }
        ga_2.a();
        // The trigger processing thread starts last, after consent and ids are settled, behind the
        // same flag and API-level checks as the receiver registration.
        if (config.isEnabled(null, Flags.TRIGGER_URIS)) {
            MeasurementHost.requireInitialized(runtimeUtils);
            runtimeUtils.checkOnWorkerThread();
            if (runtimeUtils.getTriggerApiLevel() == 1L) {
                MeasurementHost.requireActive(engine);
                TriggerRunnable triggerRunnable = new TriggerRunnable(engine, 0);
                new Thread(triggerRunnable).start();
            }
        }
        // startedFlag is set as the final step on every path through startup, including when
        // upload was impossible or the ids were missing.
        prefs.startedFlag.set(true);
    }

    /**
     * Kind 14 passes the whole result to the CompleteListener while holding the runner's delegate
     * lock. The listener is read inside that lock, and a null listener means nothing is delivered.
     */
    private void deliverSuccess() {
        synchronized (((ListenerRunner) this.target).delegate) {
            CompleteListener listener = (CompleteListener) ((ListenerRunner) this.target).listener;
            if (listener != null) {
                listener.onComplete((AsyncResult) this.payload);
            }
        }
    }

    /**
     * Kind 15 uses the same locking as kind 14 but passes the result's exception. checkNotNull
     * requires that exception to exist, so a result without one throws here instead of calling the
     * listener.
     */
    private void deliverFailure() {
        synchronized (((ListenerRunner) this.target).delegate) {
            FailureListener listener = (FailureListener) ((ListenerRunner) this.target).listener;
            if (listener != null) {
                Exception exception = ((AsyncResult) this.payload).getException();
                Checks.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    // The kind selects which unit of work this task performs.
    @Override
    public final void run() {
        // Each case expects fixed target and payload types. Case 24, reached through default,
        // comes from the EventDispatcher constructor.
        switch (kind) {
            // Startup of the measurement host, described on initialize.
            case 0:
                initialize();
                return;
            // Kind 1 takes an UploaderBinder target and a ConditionalProperty payload. The
            // uploader is started first. A null property value clears the conditional property and
            // any other value sets it. Both paths require a non-null appId and do nothing when no
            // metadata is found for that app.
            case 1: {
                ((UploaderBinder) this.target).uploader.ensureStarted();
                if (((ConditionalProperty) this.payload).property.getValue() == null) {
                    Uploader uploader = ((UploaderBinder) this.target).uploader;
                    ConditionalProperty property = (ConditionalProperty) this.payload;
                    String appId = property.appId;
                    Checks.checkNotNull(appId);
                    AppMetadata metadata = uploader.findMetadata(appId);
                    if (metadata != null) {
                        uploader.clearConditional(property, metadata);
                    }
                } else {
                    Uploader uploader = ((UploaderBinder) this.target).uploader;
                    ConditionalProperty property = (ConditionalProperty) this.payload;
                    String appId = property.appId;
                    Checks.checkNotNull(appId);
                    AppMetadata metadata = uploader.findMetadata(appId);
                    if (metadata != null) {
                        uploader.setConditional(property, metadata);
                    }
                }
                return;
            }
            // Kind 2 installs an event interceptor on the service's engine. Null clears the slot.
            // A non-null interceptor may replace only itself or an empty slot, otherwise
            // checkState fails. Example: setting A and then A again passes, but setting B
            // afterwards throws.
            case 2: {
                AnalyticsEngine engine = ((AppMeasurementDynamiteService) this.target).v.engine;
                MeasurementHost.requireActive(engine);
                w4_2 interceptor = (w4_2) this.payload;
                engine.checkOnWorkerThread();
                engine.checkInitialized();
                if (interceptor != null) {
                    w4_2 existing = engine.eventInterceptor;
                    if (interceptor != existing) {
                        Checks.checkState("EventInterceptor already set.", existing == null);
                    }
                }
                engine.eventInterceptor = interceptor;
                return;
            }
            // Kind 3 takes a list of TriggerUri as target and the engine as payload, and does
            // nothing below API 30. A trigger is queued unless a stored timestamp for its source
            // is at least its own. Example: with 100 stored, timestamps 90 and 100 are skipped and
            // 101 is queued. processTriggers runs even when nothing was added.
            case 3: {
                AnalyticsEngine engine = (AnalyticsEngine) this.payload;
                List<TriggerUri> triggers = (List<TriggerUri>) this.target;
                engine.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = engine.getPreferenceStore().getTriggerTimestamps();
                    for (TriggerUri trigger : triggers) {
                        if (timestamps.contains(trigger.source) && (Long) timestamps.get(trigger.source) >= trigger.timestamp) {
                            continue;
                        }
                        engine.getPendingTriggers().add(trigger);
                    }
                    engine.processTriggers();
                }
                return;
            }
            // Kind 4 stores a new tracked id, and onIdChanged fires only when a previous non-null
            // id differs from it. Example: null to "a" is stored silently, "a" to "b" fires, "a"
            // to "a" does not, and "a" to null fires.
            case 4: {
                HostComponent component = (AnalyticsEngine) this.payload;
                String newId = (String) this.target;
                AppIdentity identity = component.getIdentity();
                String currentId = identity.trackedId;
                boolean changed = currentId != null && !currentId.equals(newId);
                identity.trackedId = newId;
                if (changed) {
                    component.getIdentity().onIdChanged();
                }
                return;
            }
            // Kind 5 answers a session id query made through the payload. A value is sent only
            // when the SESSION_ID flag is on, analytics storage is granted, the session has not
            // expired at the current wall time and the stored id is nonzero. Otherwise null is
            // passed to the payload's X, and a RemoteException from that call is logged.
            case 5: {
                ComponentContext context = ((AnalyticsEngine) this.target).getComponentContext();
                ((qa_2) na_2.w.get()).getClass();
                Long sessionId;
                if (context.getConfig().isEnabled(null, Flags.SESSION_ID)) {
                    if (context.getPreferenceStore().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        PreferenceStore preferences = context.getPreferenceStore();
                        ((WallClock) context.getClock()).getClass();
                        // A zero stored id is treated the same as an expired session, so null is
                        // sent.
                        if (!preferences.isSessionExpired(System.currentTimeMillis()) && context.getPreferenceStore().sessionId.get() != 0L) {
                            sessionId = context.getPreferenceStore().sessionId.get();
                        } else {
                            sessionId = null;
                        }
                    } else {
                        context.getLogger().notice.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    }
                } else {
                    context.getLogger().notice.log("getSessionId has been disabled.");
                    sessionId = null;
                }
                if (sessionId != null) {
                    MeasurementUtils utils = ((MeasurementHost) ((AnalyticsEngine) this.target).host).utils;
                    MeasurementHost.requireInitialized(utils);
                    utils.sendLong((x0_2) this.payload, sessionId);
                } else {
                    try {
                        ((x0_2) this.payload).X(null);
                    } catch (RemoteException e) {
                        Logger logger = ((MeasurementHost) ((AnalyticsEngine) this.target).host).logger;
                        MeasurementHost.requireComponent(logger);
                        logger.error.logValue(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            // Kind 6 stores a proposed DMA consent only if its source has precedence over the
            // stored source, and a lower-precedence proposal is logged and dropped. After storing,
            // the service is notified through a ServiceRunnable when DMA_CONSENT_SERVICE is on and
            // the client is local or the service version is at least 241200. Otherwise
            // updateConsent(false) is used.
            case 6: {
                PreferenceStore preferences = ((AnalyticsEngine) this.target).getPreferenceStore();
                DmaConsent consent = (DmaConsent) this.payload;
                preferences.checkOnWorkerThread();
                preferences.checkOnWorkerThread();
                DmaConsent storedConsent = DmaConsent.parse(preferences.getPreferences().getString("dma_consent_settings", null));
                if (ConsentSettings.hasPrecedence(consent.source, storedConsent.source)) {
                    SharedPreferences.Editor editor = preferences.getPreferences().edit();
                    editor.putString("dma_consent_settings", consent.serialized);
                    editor.apply();
                    Logger logger = ((AnalyticsEngine) this.target).getLogger();
                    DmaConsent appliedConsent = (DmaConsent) this.payload;
                    logger.verbose.logValue(appliedConsent, "Setting DMA consent. consent");
                    if (((AnalyticsEngine) this.target).getConfig().isEnabled(null, Flags.DMA_CONSENT_SERVICE)) {
                        ServiceClient client = ((AnalyticsEngine) this.target).getServiceClient();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        if (!client.isRemoteService() || client.getUtils().getServiceVersion() >= 241200) {
                            ServiceClient serviceClient = ((AnalyticsEngine) this.target).getServiceClient();
                            serviceClient.checkOnWorkerThread();
                            serviceClient.checkInitialized();
                            serviceClient.runOnService(new ServiceRunnable(serviceClient, 0));
                            // Returning here skips the updateConsent fallback once the runnable
                            // path has been taken.
                            return;
                        }
                    }
                    ((AnalyticsEngine) this.target).getServiceClient().updateConsent(false);
                } else {
                    Logger logger = ((AnalyticsEngine) this.target).getLogger();
                    Integer source = ((DmaConsent) this.payload).source;
                    logger.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Kind 7 passes the Boolean payload to setMeasurementEnabled with true as the second
            // argument.
            case 7:
                ((AnalyticsEngine) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            // Kind 8 sends the current screen to the bound service, and with no service bound it
            // only logs. A null ScreenInfo sends id 0 and null names. The package name always
            // comes from the client's context. Activity is recorded only after a successful send,
            // and a RemoteException is logged.
            case 8: {
                ServiceClient client = (ServiceClient) this.target;
                MeasurementService service = client.service;
                if (service == null) {
                    client.getLogger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.payload;
                        long screenId;
                        String screenName;
                        String screenClass;
                        String packageName;
                        if (screen == null) {
                            screenId = 0L;
                            screenName = null;
                            screenClass = null;
                            packageName = ((ServiceClient) this.target).getContext().getPackageName();
                        } else {
                            screenId = screen.id;
                            screenName = screen.name;
                            screenClass = screen.className;
                            packageName = ((ServiceClient) this.target).getContext().getPackageName();
                        }
                        service.setCurrentScreen(screenId, screenName, screenClass, packageName);
                        ((ServiceClient) this.target).recordServiceActivity();
                    } catch (RemoteException e) {
                        ((ServiceClient) this.target).getLogger().error.logValue(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            // Kind 9 handles a service disconnect on the worker thread. If a service was bound,
            // the reference is dropped and a reconnect is requested. When the service is already
            // null, a repeated disconnect notice does nothing.
            case 9: {
                ServiceClient client = ((ServiceConnectionHandler) this.target).client;
                ComponentName componentName = (ComponentName) this.payload;
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.getLogger().verbose.logValue(componentName, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    client.ensureConnected();
                }
                return;
            }
            // Kind 10 comes from the Uploader constructor. The runnable target is appended to a
            // pendingTasks list that is created on first use, and then the queue is processed.
            // ensureStarted runs before anything is added.
            case 10: {
                ((Uploader) this.payload).ensureStarted();
                Uploader uploader = (Uploader) this.payload;
                Runnable task = (Runnable) this.target;
                uploader.getWorker().checkOnWorkerThread();
                if (uploader.pendingTasks == null) {
                    uploader.pendingTasks = new ArrayList<>();
                }
                uploader.pendingTasks.add(task);
                ((Uploader) this.payload).processPendingTasks();
                return;
            }
            // Kind 11 builds the uploader's parts in order: connectivity receiver, database,
            // config source hookup, preferences, scheduler, event processor, batch builder and
            // network checker. The config source must be non-null. After the counter check, the
            // database is prepared, the first-open time is set to the current time if it is zero,
            // and the uploader starts.
            case 11: {
                Uploader uploader = (Uploader) this.target;
                uploader.getWorker().checkOnWorkerThread();
                uploader.connectivityReceiver = new ConnectivityReceiver(uploader);
                UploadDatabase database = new UploadDatabase(uploader);
                database.initialize();
                uploader.database = database;
                MeasurementConfig config = uploader.getConfig();
                ConfigSource configSource = uploader.configSource;
                Checks.checkNotNull(configSource);
                config.configSource = configSource;
                UploaderPreferences uploaderPreferences = new UploaderPreferences(uploader);
                uploaderPreferences.initialize();
                uploader.uploaderPreferences = uploaderPreferences;
                UploadScheduler scheduler = new UploadScheduler(uploader);
                scheduler.initialize();
                uploader.scheduler = scheduler;
                EventProcessor eventProcessor = new EventProcessor(uploader);
                eventProcessor.initialize();
                uploader.eventProcessor = eventProcessor;
                BatchBuilder batchBuilder = new BatchBuilder(uploader);
                batchBuilder.initialize();
                uploader.batchBuilder = batchBuilder;
                uploader.networkChecker = new NetworkChecker(uploader);
                // Compares the two counters kept by the uploader. A difference is logged, and
                // initialization continues and still sets initialized.
                if (uploader.expectedComponents != uploader.initializedComponents) {
                    Logger logger = uploader.getLogger();
                    Integer expected = uploader.expectedComponents;
                    Integer initialized = uploader.initializedComponents;
                    logger.error.logValues(expected, initialized, "Not all upload components initialized");
                }
                uploader.initialized = true;
                Uploader startedUploader = (Uploader) this.target;
                startedUploader.getWorker().checkOnWorkerThread();
                UploadDatabase startedDatabase = startedUploader.database;
                Uploader.checkComponent(startedDatabase);
                startedDatabase.prepare();
                if (startedUploader.uploaderPreferences.firstOpenTime.get() == 0L) {
                    LongPreference firstOpenTime = startedUploader.uploaderPreferences.firstOpenTime;
                    ((WallClock) startedUploader.getClock()).getClass();
                    firstOpenTime.set(System.currentTimeMillis());
                }
                startedUploader.start();
                return;
            }
            // Kind 12 runs a plain continuation. A canceled source cancels the result, otherwise
            // the continuation's return value becomes the result. A ResultExecutionException is
            // unwrapped when its cause is an Exception, and any other exception is stored as it
            // is.
            case 12: {
                if (((AsyncResultImpl) this.payload).canceled) {
                    ((ContinuationRunner) this.target).result.cancel();
                } else {
                    Object value;
                    try {
                        value = ((ContinuationRunner) this.target).continuation.then((AsyncResult) this.payload);
                    } catch (ResultExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationRunner) this.target).result.setException((Exception) e.getCause());
                            return;
                        }
                        ((ContinuationRunner) this.target).result.setException(e);
                        return;
                    } catch (Exception e) {
                        ((ContinuationRunner) this.target).result.setException(e);
                        return;
                    }
                    ((ContinuationRunner) this.target).result.setResult(value);
                }
                return;
            }
            // Kind 13 is the chaining form: the continuation returns another AsyncResult, and the
            // runner registers on it for success, failure and cancellation through
            // TaskExecutors.DIRECT. A null return is reported as a NullPointerException. Unlike
            // kind 12, this case does not check the source for cancellation first.
            case 13: {
                AsyncResult next;
                try {
                    next = (AsyncResult) ((ContinuationRunner) this.target).continuation.then((AsyncResult) this.payload);
                } catch (ResultExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.target).result.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationRunner) this.target).result.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationRunner) this.target).result.setException(e);
                    return;
                }
                if (next == null) {
                    ((ContinuationRunner) this.target).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ContinuationRunner runner = (ContinuationRunner) this.target;
                    InlineExecutor executor = TaskExecutors.DIRECT;
                    next.addSuccessListener(executor, runner);
                    next.addFailureListener(executor, (ContinuationRunner) this.target);
                    next.addCanceledListener(executor, (ContinuationRunner) this.target);
                }
                return;
            }
            // Kinds 14 to 16 deliver to a ListenerRunner's listener while holding its delegate
            // lock.
            case 14:
                deliverSuccess();
                return;
            case 15:
                deliverFailure();
                return;
            case 16:
                // Kind 16 calls getResult inside the lock, so an exception from getResult
                // propagates out of run without reaching the listener.
                synchronized (((ListenerRunner) this.target).delegate) {
                    SuccessListener listener = (SuccessListener) ((ListenerRunner) this.target).listener;
                    if (listener != null) {
                        listener.onSuccess(((AsyncResult) this.payload).getResult());
                    }
                }
                return;
            // Kind 17 applies the SuccessContinuation held as the runner's delegate to the
            // source's value, then chains on the returned result like kind 13. getResult runs
            // inside the try, so its failures are caught as well. CancellationException maps to
            // onCanceled, other failures go to onFailure, and a ResultExecutionException cause is
            // unwrapped as in kind 12.
            case 17: {
                AsyncResultImpl next;
                try {
                    next = ((SuccessContinuation) ((ListenerRunner) this.target).delegate).then(((AsyncResult) this.payload).getResult());
                } catch (ResultExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ListenerRunner) this.target).onFailure((Exception) e.getCause());
                        return;
                    }
                    ((ListenerRunner) this.target).onFailure(e);
                    return;
                } catch (CancellationException e) {
                    ((ListenerRunner) this.target).onCanceled();
                    return;
                } catch (Exception e) {
                    ((ListenerRunner) this.target).onFailure(e);
                    return;
                }
                if (next == null) {
                    ((ListenerRunner) this.target).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ListenerRunner runner = (ListenerRunner) this.target;
                    InlineExecutor executor = TaskExecutors.DIRECT;
                    next.addSuccessListener(executor, runner);
                    next.addFailureListener(executor, (ListenerRunner) this.target);
                    next.addCanceledListener(executor, (ListenerRunner) this.target);
                }
                return;
            }
            // Kind 18 runs a Callable into the payload result. An Exception is stored directly.
            // Any other Throwable, such as an Error, is wrapped in RuntimeException because
            // setException only accepts an Exception.
            case 18:
                try {
                    ((AsyncResultImpl) this.payload).setResult(((Callable) this.target).call());
                } catch (Exception e) {
                    ((AsyncResultImpl) this.payload).setException(e);
                } catch (Throwable e) {
                    ((AsyncResultImpl) this.payload).setException(new RuntimeException(e));
                }
                return;
            // Kind 19 handles a trigger registration Future. An ExecutionException reports its
            // cause to onFailure, and a RuntimeException or Error reports itself. On success
            // registeringTrigger is cleared and processTriggers runs again. With TRIGGER_SOURCES
            // on, the trigger's timestamp is first saved under its source and the backoff is reset
            // to 1; that saved timestamp is what kind 3 compares against.
            case 19: {
                try {
                    com.google.android.material.datepicker.d_2.t((Future) this.payload);
                } catch (ExecutionException e) {
                    ((TriggerCallback) this.target).onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((TriggerCallback) this.target).onFailure(e);
                    return;
                } catch (Error e) {
                    ((TriggerCallback) this.target).onFailure(e);
                    return;
                }
                TriggerCallback callback = (TriggerCallback) this.target;
                ((AnalyticsEngine) callback.engine).checkOnWorkerThread();
                if (((AnalyticsEngine) callback.engine).getConfig().isEnabled(null, Flags.TRIGGER_SOURCES)) {
                    SparseArray timestamps = ((AnalyticsEngine) callback.engine).getPreferenceStore().getTriggerTimestamps();
                    TriggerUri trigger = (TriggerUri) callback.trigger;
                    timestamps.put(trigger.source, trigger.timestamp);
                    ((AnalyticsEngine) callback.engine).getPreferenceStore().setTriggerTimestamps(timestamps);
                    AnalyticsEngine engine = (AnalyticsEngine) callback.engine;
                    engine.registeringTrigger = false;
                    engine.triggerBackoff = 1;
                    Logger logger = engine.getLogger();
                    String uri = ((TriggerUri) callback.trigger).uri;
                    logger.debug.logValue(uri, "Successfully registered trigger URI");
                    ((AnalyticsEngine) callback.engine).processTriggers();
                } else {
                    AnalyticsEngine engine = (AnalyticsEngine) callback.engine;
                    engine.registeringTrigger = false;
                    engine.processTriggers();
                    Logger logger = ((AnalyticsEngine) callback.engine).getLogger();
                    String uri = ((TriggerUri) callback.trigger).uri;
                    logger.debug.logValue(uri, "registerTriggerAsync ran. uri");
                }
                return;
            }
            // Kinds 20 to 22 forward straight to a single call. Kind 22 reverses the roles: the
            // DispatchHost is in payload and the message is in target.
            case 20:
                AdCallbackRelay.deliver((AdCallbackRelay) this.target, (cu) this.payload);
                return;
            case 21:
                ((DispatchHost) this.target).handle((BaseDispatcher) this.payload);
                return;
            case 22:
                ((DispatchHost) this.payload).handle((HandlerMessage) this.target);
                return;
            case 23: {
                // Runs queued tasks; after 16 in a row it hands itself back to the dispatcher when asked to.
                int executed = 0;
                // Each pass runs the current task and catches any Throwable so one failure does
                // not stop the queue, then takes nextTask, and an empty queue ends the task.
                // Example: after the 16th task, if isDispatchNeeded is true, the loop exits with
                // payload already holding the next task.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        com.bumptech.glide.AppHelper.handleCoroutineException(EmptyContext.INSTANCE, e);
                    }
                    LimitedDispatcher limitedDispatcher = (LimitedDispatcher) this.target;
                    Runnable next = limitedDispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    // payload is overwritten so that a re-dispatched run continues with the next
                    // task instead of repeating the finished one.
                    this.payload = next;
                } while (++executed < 16 || !((LimitedDispatcher) this.target).dispatcher.isDispatchNeeded());
                LimitedDispatcher limitedDispatcher = (LimitedDispatcher) this.target;
                // This same object is dispatched again rather than a new task, so the pending
                // payload travels with it.
                limitedDispatcher.dispatcher.dispatch(limitedDispatcher, this);
                return;
            }
            // Event-bus delivery. A null result from the payload's d() throws
            // IllegalStateException, and any other PendingPost is passed to the dispatcher's
            // invokeSubscriber.
            default: {
                PendingPost pendingPost = ((w4_2) this.payload).d();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((EventDispatcher) this.target).invokeSubscriber(pendingPost);
                return;
            }
        }
    }

    /**
     * Kind 19 builds a ToStringBuilder on the simple class name and links one extra entry carrying
     * its TriggerCallback after the builder's current tail. Every other kind uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 19: {
                ToStringBuilder builder = new ToStringBuilder(MeasurementTask.class.getSimpleName(), 0);
                TriggerCallback callback = (TriggerCallback) this.target;
                fd1 entry = new fd1((Object) null);
                ((fd1) builder.tail).y = entry;
                builder.tail = entry;
                entry.x = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Fills the same three fields as the first constructor, with payload first and kind last.
     */
    public MeasurementTask(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Each instance gets its own new w4_2 payload, which the default case of run reads.
     */
    public MeasurementTask(EventDispatcher dispatcher) {
        this.kind = 24;
        this.target = dispatcher;
        this.payload = new w4_2();
    }

    /**
     * Puts the uploader in payload and the runnable in target, which is how case 10 of run reads
     * them.
     */
    public MeasurementTask(Uploader uploader, Runnable runnable) {
        this.kind = 10;
        this.payload = uploader;
        this.target = runnable;
    }
}
