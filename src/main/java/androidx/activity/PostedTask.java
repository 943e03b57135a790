/*
 * Runs small deferred jobs that are posted to a handler or an executor. run switches on code,
 * casts target to the type that case expects, does the job on the calling thread and returns, so
 * one class serves many unrelated callers. Most cases are a single call. The larger ones recreate
 * an activity, with a reflection path on API 26 and 27, send the process lifecycle's pause and
 * stop events, fill the language list, register the battery service's receiver, advance a side
 * sheet's settling, and write a queued list to SharedPreferences. Nothing is kept between runs
 * except the targets' own fields.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui.adapters.LanguageAdapter;
import app.battery.receiver.BatteryReceiver;
import callbacks.CallbackTask;
import compat.ActivityRecreator;
import compat.RecreationWatcher;
import app.receiver.DispatchReceiver;
import drag.DragHelper;
import executor.TaskExecutor;
import loader.BatteryInfoLoader;
import messaging.IntentRequest;
import app.model.LanguageItem;
import prefs.PreferenceQueue;
import res.ResourcesCompatHelper;
import scheduler.TaskScheduler;
import sidesheet.StateSettleTracker;
import control.ServiceControl;
import sync.SyncTask;
import tasks.IndexedTask;
import textfield.DropdownController;
import textfield.EndIconController;
import util.ClickCounter;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.LanguageActivityNew;
import com.calvetec.charge.sound.alert.receiver.AlarmReceiver;
import com.calvetec.charge.sound.alert.service.BatteryService;
import com.calvetec.charge.sound.alert.ui.batteryinfo.BatteryInfoFragment;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable for many posted tasks. code selects the action and target is what it acts on, which
 * must be the type that case casts to, or run throws ClassCastException.
 */
public final class PostedTask implements Runnable {
    /**
     * Selects the case in run; 12 and any unlisted value take the default path, which expects an
     * IntentRequest.
     */
    public final int code;
    public final Object target;

    public PostedTask(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        // useRelaunch is set only in case 3, and shouldStop starts as true and only case 4 lowers
        // it.
        boolean useRelaunch;
        boolean shouldStop = true;
        switch (this.code) {
            case 0:
                ((j_2) this.target).invalidateOptionsMenu();
                return;
            case 1:
                l_2.a((l_2) this.target);
                return;
            case 2:
                ((q_2) this.target).b();
                return;
            case 3:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone; recreating it would restart a screen that is
                // closing.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 28 and later need no workaround, so a plain recreate is used.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity.recreate();
                        return;
                    }
                    // Only API 26 and 27 go through the reflected relaunch request. Other older
                    // levels call recreate while the watcher is registered.
                    if (sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1) {
                        useRelaunch = false;
                    } else {
                        useRelaunch = true;
                    }
                    // The relaunch method is needed only when useRelaunch is true, but at least
                    // one of the two stop methods is always required before the reflection path is
                    // tried.
                    Method method = ActivityRecreator.requestRelaunchMethod;
                    // If the needed reflected members are missing, this falls through to a plain
                    // recreate.
                    if ((!useRelaunch || method != null) && (ActivityRecreator.performStopMethod != null || ActivityRecreator.stopActivityMethod != null)) {
                        try {
                            // The activity's token and thread are read through reflected fields,
                            // and either being null skips to the plain recreate below.
                            Object token = ActivityRecreator.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // The watcher is registered before the recreate so it sees the
                                    // relaunched instance's lifecycle callbacks.
                                    RecreationWatcher watcher = new RecreationWatcher(activity);
                                    application.registerActivityLifecycleCallbacks(watcher);
                                    Handler handler = ActivityRecreator.mainHandler;
                                    try {
                                        // Queued before the relaunch call, so it runs only after
                                        // that call, when the main handler reaches it.
                                        handler.post(new CallbackTask(watcher, token, 1));
                                        try {
                                            // On API 26/27 the relaunch is requested through reflection
                                            if (useRelaunch) {
                                                // The argument list must match the reflected
                                                // method's parameters exactly, nine values here.
                                                method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                            // On success, control returns here after finally has
                                            // queued the cleanup task. If invoke or recreate
                                            // throws, the cleanup task is still queued, the
                                            // exception is swallowed below, and the flow ends in
                                            // the plain recreate.
                                            return;
                                        } finally {
                                            // Posted in finally, so the cleanup task is queued
                                            // even when the relaunch call throws.
                                            handler.post(new CallbackTask(application, watcher, 2));
                                        }
                                    } catch (Throwable th) {
                                    }
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    // Reached when the token or thread is null or any reflection step failed.
                    activity.recreate();
                    return;
                }
                return;
            case 4:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                // checkNotNullParameter throws when target is null, before any field is read.
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                // ON_PAUSE is sent only when w is zero. ON_STOP follows only if v is also zero and
                // x is set, after which y is set.
                if (lifecycleOwner.w == 0) {
                    lifecycleOwner.x = true;
                    lifecycleOwner.A.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.v != 0 || !lifecycleOwner.x) {
                    shouldStop = false;
                }
                if (shouldStop) {
                    lifecycleOwner.A.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleOwner.y = true;
                    return;
                }
                return;
            case 5:
                final LanguageActivityNew languageActivityNew = (LanguageActivityNew) this.target;
                // getClass() is called only for the NullPointerException it throws when target is
                // null.
                languageActivityNew.getClass();
                ArrayList arrayList = new ArrayList();
                // Display order follows insertion. Only English has true as its last argument.
                // Indonesian uses "in", the legacy code Java Locale uses for that language.
                arrayList.add(new LanguageItem("English", "Default", "en", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.flag_english, null), true));
                arrayList.add(new LanguageItem("Arabic", "العربية", "ar", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.arabc, null), false));
                arrayList.add(new LanguageItem("Dutch", "Nederlands", "nl", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.netherlands, null), false));
                arrayList.add(new LanguageItem("French", "Français", "fr", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.french, null), false));
                arrayList.add(new LanguageItem("German", "Deutsch", "de", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.german, null), false));
                arrayList.add(new LanguageItem("Greek", "Ελληνικά", "el", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.greek, null), false));
                arrayList.add(new LanguageItem("Hindi", "हिन्दी", "hi", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.flag_india, null), false));
                arrayList.add(new LanguageItem("Indonesian", "Bahasa Indonesia", "in", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.flag_indonesian, null), false));
                arrayList.add(new LanguageItem("Italian", "Italiana", "it", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.itly, null), false));
                arrayList.add(new LanguageItem("Korean", "한국인", "ko", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.flag_korean, null), false));
                arrayList.add(new LanguageItem("Portuguese", "Português", "pt", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.flag_portugal, null), false));
                arrayList.add(new LanguageItem("Russian", "Русский", "ru", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.russia, null), false));
                arrayList.add(new LanguageItem("Spanish", "Española", "es", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.flag_spanish, null), false));
                arrayList.add(new LanguageItem("Turkish", "Türk", "tr", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.trucky, null), false));
                arrayList.add(new LanguageItem("Urdu", "اردو", "ur", ResourcesCompatHelper.getDrawable(languageActivityNew.getResources(), R.drawable.flag_pakistan, null), false));
                // Unlike the language sheet, this list ignores the saved language, so English is
                // shown as selected every time this case runs.
                languageActivityNew.languageList.setAdapter(new LanguageAdapter(languageActivityNew, arrayList));
                return;
            case 6:
                ClickCounter clickCounter = (ClickCounter) this.target;
                Intrinsics.checkNotNullParameter(clickCounter, "this$0");
                try {
                    // Blocks the running thread for resetDelay milliseconds. On interrupt the
                    // count and pending flag are left unchanged.
                    Thread.sleep(clickCounter.resetDelay);
                    // The count and the pending flag are reset together, and only after the full
                    // delay, so a later count starts from zero.
                    clickCounter.pending = false;
                    clickCounter.clickCount = 0;
                    return;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                // The application context is passed so the started work does not hold the
                // receiver's context.
                ServiceControl.startMainService(((AlarmReceiver) this.target).context.getApplicationContext());
                return;
            case 8:
                BatteryService batteryService = (BatteryService) this.target;
                Intrinsics.checkNotNullParameter(batteryService, "this$0");
                // BATTERY_CHANGED is a sticky broadcast delivered only to receivers registered in
                // code, hence the runtime registration.
                try {
                    // The receiver and the filter are stored on the service before registering, so
                    // the service keeps the same objects it registered.
                    batteryService.receiver = new BatteryReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    batteryService.intentFilter = intentFilter;
                    // Power connect and disconnect actions are listed alongside the battery
                    // change, so plug events reach the receiver as their own actions.
                    intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
                    intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                    intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
                    intentFilter.addAction("android.intent.action.PHONE_STATE");
                    intentFilter.addAction("android.intent.action.BOOT_COMPLETED");
                    Context context = batteryService.context;
                    // A null context throws here, and the catch below prints it, so neither
                    // registration nor showOverlay happens.
                    Intrinsics.checkNotNull(context);
                    // If registration throws, the exception is printed and showOverlay is skipped.
                    context.registerReceiver(batteryService.receiver, batteryService.intentFilter);
                    batteryService.showOverlay();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                // target is a DispatchReceiver whose own target must be the fragment. The loader is
                // run through requireActivity().runOnUiThread.
                BatteryInfoFragment batteryInfoFragment = (BatteryInfoFragment) ((DispatchReceiver) this.target).target;
                // requireActivity throws IllegalStateException if the fragment is detached, and
                // nothing in this case catches it.
                batteryInfoFragment.requireActivity().runOnUiThread(new BatteryInfoLoader(batteryInfoFragment, 1));
                return;
            case 10:
                ((NotificationFragment) this.target).exitByBackKey = false;
                return;
            case 11:
                // The executor field is cast to TaskExecutor, and the task receives the scheduler
                // itself as its target.
                TaskScheduler scheduler = (TaskScheduler) this.target;
                scheduler.getClass();
                ((TaskExecutor) scheduler.executor).execute(new IndexedTask(9, scheduler));
                return;
            case 13:
                StateSettleTracker tracker = (StateSettleTracker) this.target;
                // Cleared first so a new settle step can be posted while this one runs.
                tracker.posted = false;
                // tracker.behavior must be a SideSheetBehavior, or this cast throws.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // Settling has ended (or there is no helper). The final state is applied only when
                // h is 2; otherwise nothing changes.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.setStateInternal(tracker.targetState);
                        return;
                    }
                    return;
                }
                // Settling is still moving, so another settle step is requested toward the same
                // targetState.
                tracker.continueSettlingToState(tracker.targetState);
                return;
            case 14:
                ((EndIconController) this.target).setIconVisible(true);
                return;
            case 15:
                DropdownController dropdownController = (DropdownController) this.target;
                // The popup state is read once, so the update and the stored flag always agree.
                boolean isPopupShowing = dropdownController.autoCompleteView.isPopupShowing();
                dropdownController.updateDropdownState(isPopupShowing);
                dropdownController.dropdownShowing = isPopupShowing;
                return;
            case 16:
                ((SyncTask) this.target).execute(false);
                return;
            case 17:
                PreferenceQueue preferenceQueue = (PreferenceQueue) this.target;
                // Locks the deque so iteration cannot overlap other code that locks the same
                // deque.
                synchronized ((ArrayDeque) preferenceQueue.queue) {
                    // An empty queue still writes an empty string under the key, replacing any
                    // earlier value.
                    SharedPreferences.Editor edit = ((SharedPreferences) preferenceQueue.preferences).edit();
                    StringBuilder sb2 = new StringBuilder();
                    // Iteration runs in deque order from head to tail, so the stored order matches
                    // the queue order.
                    Iterator it = ((ArrayDeque) preferenceQueue.queue).iterator();
                    while (it.hasNext()) {
                        sb2.append((String) it.next());
                        sb2.append((String) preferenceQueue.separator);
                    }
                    // Example: queue ["a","b"] with separator "," stores "a,b,", keeping the
                    // trailing separator. commit writes synchronously on this thread.
                    edit.putString((String) preferenceQueue.key, sb2.toString()).commit();
                }
                return;
            // Covers code 12 and any unlisted value. The request is completed with null after
            // logging.
            default:
                // target must be an IntentRequest; the log names its intent's action, and a null
                // action prints as null.
                IntentRequest request = (IntentRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // complete receives null as the result, and this path always completes, whatever
                // the intent was.
                request.completion.complete(null);
                return;
        }
    }
}
