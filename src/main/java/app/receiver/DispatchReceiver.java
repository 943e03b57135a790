/*
 * Runs many unrelated broadcast handlers through one BroadcastReceiver: the int kind fixed at
 * construction picks a branch in onReceive, and target holds the object that branch casts to and
 * updates. Each branch assumes target has the type its case casts to, so pairing a kind with a
 * target of another type fails with ClassCastException on the first broadcast. Branches range from
 * battery readouts that fill a charge-meter screen and persist a capacity, through screen and
 * connectivity state tracking, to fanning an intent out to locally registered receivers. Any kind
 * without its own case runs the default branch, which pairs with registerConnectivityReceiver:
 * once its target reports ready it starts a sync, unregisters itself and drops target.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;
import com.calvetec.charge.sound.alert.ui.batteryinfo.BatteryInfoFragment;
import com.calvetec.charge.sound.alert.ui.chargemeter.ChargeMeterFragment;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;
import com.ekn.gruzer.gaugelibrary.HalfGauge;
import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.he0;
import com.google.android.gms.internal.ads.hy0;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.ml0;
import com.google.android.gms.internal.ads.py0;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.rh0;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.ads.xq1;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import app.measurement.task.Flags;
import app.measurement.task.MeasurementHost;
import app.measurement.task.Worker;
import broadcast.LocalBroadcastRegistry;
import compat.ProgressBarCompat;
import logging.Logger;
import screen.ScreenState;
import tasks.IndexedRunnable;
import tracker.IntentTracker;
import tracker.NetworkTracker;

/**
 * Broadcast receiver whose behaviour is selected by {@code kind}; {@code target} is the object it reports to.
 */
public final class DispatchReceiver extends BroadcastReceiver {
   /**
    * Selects the onReceive branch; values 0 to 15 have their own case and any other value runs the
    * default branch. It is public and not final, so changing it after registration changes how
    * later broadcasts are handled.
    */
   public int kind;
   /**
    * Cast on every broadcast to the type the current kind's case expects; the default branch sets
    * it to null once it has run, and later broadcasts then skip that branch.
    */
   public Object target;

   /**
    * Takes kind first, while the constructors below take target first, so the argument order
    * decides which int becomes kind.
    */
   public DispatchReceiver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public DispatchReceiver(NotificationFragment fragment) {
      // Kind 6 is the branch that reads the service status actions and can refresh this fragment's
      // running indicator.
      this(6, fragment);
   }

   public DispatchReceiver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public DispatchReceiver(Object target, int kind, int unused) {
      this.kind = kind;
      this.target = target;
   }

   public final void registerConnectivityReceiver() {
      if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
         Log.d("FirebaseMessaging", "Connectivity change received registered");
      }
      // The filter matches only the connectivity-change action, so once registered the default
      // branch runs on each such broadcast until it unregisters itself.
      IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      ((tw) this.target).a().registerReceiver(this, filter);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      int kind = this.kind;
      // Shared by cases 6 and 8: case 6 leaves it at 0 for the status-changed action, and case 8
      // reuses it as its loop counter.
      int index = 0;
      switch(kind) {
      case 0:
         ((ReceiverCallback) this.target).onBroadcast();
         break;
      case 1:
         // A null intent is ignored rather than passed to the tracker.
         if (intent != null) {
            ((IntentTracker) this.target).onIntent(intent);
         }
         break;
      case 2:
         // Any other action falls through to break without touching the tracker; a match re-reads
         // the current state and stores it.
         if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            Logger.get().debug(NetworkTracker.TAG, "Network broadcast received");
            NetworkTracker tracker = (NetworkTracker) this.target;
            tracker.setState(tracker.readState());
            return;
         }
         break;
      case 3:
         ((LockScreenActivity) this.target).finish();
         break;
      case 4: {
         BatteryInfoFragment infoFragment = (BatteryInfoFragment) this.target;
         intent.getIntExtra("status", -1);
         infoFragment.batteryLevel = intent.getIntExtra("level", 0);
         infoFragment.batteryHealth = intent.getIntExtra("health", 0);
         intent.getIntExtra("icon-small", 0);
         infoFragment.pluggedType = intent.getIntExtra("plugged", 0);
         intent.getExtras().getBoolean("present");
         infoFragment.batteryScale = intent.getIntExtra("scale", 0);
         intent.getIntExtra("status", 0);
         infoFragment.batteryTechnology = intent.getExtras().getString("technology");
         // Temperature arrives in tenths of a degree and integer division truncates, so 253 is
         // stored as 25.
         infoFragment.batteryTemperature = intent.getIntExtra("temperature", 0) / 10;
         infoFragment.batteryVoltage = intent.getIntExtra("voltage", 0);
         // Posted only after every field above is written, so the task running on the fragment's
         // executor sees this broadcast's values.
         infoFragment.executor.execute(new androidx.activity.PostedTask(9, this));
         break;
      }
      case 5:
         // Skips the update when the fragment is detached or its activity is finishing, because
         // requireActivity() below throws when the fragment has no activity.
         if (((ChargeMeterFragment) this.target).isAdded() && !((ChargeMeterFragment) this.target).requireActivity().isFinishing()) {
            ChargeMeterFragment fragment = (ChargeMeterFragment) this.target;
            int level = intent.getIntExtra("level", 0);
            // Scale defaults to 100, so a missing scale extra leaves level read as a direct
            // percentage.
            int scale = intent.getIntExtra("scale", 100);
            boolean present = intent.getBooleanExtra("present", false);
            BaseBundle extras = intent.getExtras();
            if (present && extras != null) {
               // Integer percentage: level 45 of scale 50 gives 4500 / 50 = 90.
               int percent = level * 100 / scale;
               // Float division keeps the tenth, so 253 becomes 25.3 here.
               float temperature = extras.getInt("temperature") / 10.0F;
               StringBuilder builder;
               String unit;
               // Celsius is used when the preference has never been written.
               if (fragment.requireActivity().getSharedPreferences("TemperaturePreferences", Context.MODE_PRIVATE).getBoolean("temperature_preference", true)) {
                  builder = new StringBuilder();
                  builder.append(String.format("%.1f", Float.valueOf(temperature)));
                  unit = " \u2103";
               } else {
                  // convert to Fahrenheit
                  temperature = temperature * 9.0F / 5.0F + 32.0F;
                  builder = new StringBuilder();
                  builder.append(String.format("%.1f", Float.valueOf(temperature)));
                  unit = " \u2109";
               }
               // For 25.3 in Fahrenheit mode the label reads 77.5 with the Fahrenheit sign, and
               // the gauge below receives the converted value rather than the Celsius one.
               String temperatureLabel = builder.append(unit).toString();
               fragment.tempText.setText(temperatureLabel);
               HalfGauge temperatureGauge = fragment.tempGauge;
               BigDecimal decimal = BigDecimal.valueOf(temperature);
               RoundingMode mode = RoundingMode.HALF_UP;
               // Rounds half up to two decimal places before handing the gauge a double.
               temperatureGauge.setValue(decimal.setScale(2, mode).doubleValue());
               // Sets the tutorial flag on the first reading; later broadcasts find it true and
               // skip the write.
               if (!fragment.requireActivity().getSharedPreferences("TemperaturePreferences", Context.MODE_PRIVATE).getBoolean("temperature_tutorial", false)) {
                  SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("TemperaturePreferences", Context.MODE_PRIVATE).edit();
                  editor.putBoolean("temperature_tutorial", true);
                  editor.apply();
               }
               // Voltage arrives in millivolts, so 4123 becomes 4.123V in the label and 4.12 on
               // the gauge.
               float volts = extras.getInt("voltage") / 1000.0F;
               String voltageLabel = volts + "V";
               fragment.voltText.setText(voltageLabel);
               fragment.voltGauge.setValue(BigDecimal.valueOf(volts).setScale(2, mode).doubleValue());
               int status = extras.getInt("status");
               fragment.batteryStatus = status;
               TextView statusView = fragment.statusText;
               // Stays unknown unless status is one of BatteryManager's charging, discharging,
               // not-charging or full codes, 2 to 5.
               String statusLabel = fragment.getString(R.string.unknown);
               int labelRes;
               if (status == 2) {
                  labelRes = R.string.charging;
                  statusLabel = fragment.getString(labelRes);
               } else if (status == 3) {
                  labelRes = R.string.discharging;
                  statusLabel = fragment.getString(labelRes);
               } else if (status == 4) {
                  labelRes = R.string.not_charging;
                  statusLabel = fragment.getString(labelRes);
               } else if (status == 5) {
                  labelRes = R.string.full;
                  statusLabel = fragment.getString(labelRes);
               }
               statusView.setText(statusLabel);
               FragmentActivity activity = fragment.requireActivity();
               Window window = activity.getWindow();
               // The sign-bit flag is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window needs
               // for setStatusBarColor to take effect.
               window.addFlags(Integer.MIN_VALUE);
               window.setStatusBarColor(activity.getResources().getColor(R.color.classyGreen));
               TextView sourceView = fragment.plugText;
               int plugged = extras.getInt("plugged");
               String sourceLabel = fragment.getString(R.string.on_battery);
               // In BatteryManager plugged 1 is AC and 2 is USB; any other value, including 0,
               // keeps the on-battery label.
               if (plugged != 1) {
                  if (plugged == 2) {
                     sourceLabel = "USB";
                  }
               } else {
                  sourceLabel = "AC";
               }
               sourceView.setText(sourceLabel);
               // Written to a static field, so the latest percentage is shared by every instance
               // of the fragment class.
               ChargeMeterFragment.lastValue = percent;
               String percentLabel = percent + "%";
               fragment.levelText.setText(percentLabel);
               fragment.levelGauge.setValue(percent);
               int sdk = Build.VERSION.SDK_INT;
               // From API 24 the progress is set through ProgressBarCompat; older versions set it
               // on the bar directly.
               if (sdk >= 24) {
                  ProgressBarCompat.setProgress(fragment.ampProgress, percent);
               } else {
                  fragment.ampProgress.setProgress(percent);
               }
               if (sdk >= 28) {
                  // Divided by 1000 to give the figure shown with the mA suffix; a missing extra
                  // gives 0.
                  int chargeCounter = extras.getInt("charge_counter", 0) / 1000;
                  fragment.chargeCounter = chargeCounter;
                  long capacity;
                  try {
                     // Integer arithmetic truncates before scaling: 3000 / 45 is 66, times 100
                     // gives 6600. A percent of 0 throws ArithmeticException, which is caught
                     // below.
                     capacity = chargeCounter / percent * 100;
                  } catch (ArithmeticException e) {
                     e.printStackTrace();
                     // With no percentage to scale by, the fragment's own capacity figure,
                     // rounded, is used as the estimate.
                     capacity = Math.round(fragment.getBatteryCapacity());
                  }
                  // The estimate is stored only when it is below the fragment's capacity;
                  // otherwise that capacity, rounded, is stored in its place.
                  if (capacity < fragment.getBatteryCapacity()) {
                     SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("SharedPreferencesMax", Context.MODE_PRIVATE).edit();
                     editor.putLong("max_battery_capacity", capacity);
                     editor.apply();
                  } else {
                     Context activityContext = fragment.requireActivity();
                     long rounded = Math.round(fragment.getBatteryCapacity());
                     SharedPreferences.Editor editor = activityContext.getSharedPreferences("SharedPreferencesMax", Context.MODE_PRIVATE).edit();
                     editor.putLong("max_battery_capacity", rounded);
                     editor.apply();
                  }
                  // Reads back the value just stored; apply() updates the in-memory preferences at
                  // once, so the new maximum already shows in this label.
                  String capacityLabel = chargeCounter + " mA / " + Math.round(fragment.requireActivity()
                        .getSharedPreferences("SharedPreferencesMax", Context.MODE_PRIVATE).getLong("max_battery_capacity", 0L))
                        + " mA";
                  fragment.capacityText.setText(capacityLabel);
               } else {
                  // Before API 28 the capacity row is hidden because charge_counter is not read.
                  fragment.capacityText.setVisibility(View.GONE);
                  fragment.ampProgress.setVisibility(View.GONE);
               }
            } else {
               // Reached when no battery is present or the intent has no extras; every text field
               // is reset to a dash and a no-battery message is shown.
               fragment.tempText.setText("-");
               fragment.voltText.setText("-");
               fragment.ampTextSecondary.setText(fragment.getString(R.string.no_battery_found));
               fragment.statusText.setText("-");
               fragment.plugText.setText("-");
               fragment.levelText.setText("-");
            }
         }
         break;
      case 6:
         try {
            // A null action makes hashCode throw, and missing extras make the reads below throw;
            // the catch at the end swallows both and leaves the fragment unchanged.
            String action = intent.getAction();
            int hash = action.hashCode();
            // The hash picks a candidate and equals() confirms it, giving index 0 for the
            // status-changed action, 1 for the running action and -1 for anything else.
            if (hash != -390552624) {
               if (hash == -679453386 && action.equals("com.calvetec.charge.sound.alert.SERVICE_RUNNING")) {
                  index = 1;
               } else {
                  index = -1;
               }
            } else if (!action.equals("com.calvetec.charge.sound.alert.SERVICE_STATUS_CHANGED")) {
               index = -1;
            }

            if (index != 0) {
               // Only the running action leads to updateRunningIndicator; index -1 does nothing at
               // all.
               if (index == 1) {
                  intent.getExtras().getLong("ID");
                  intent.getExtras().getBoolean("STATUS");
                  ((NotificationFragment) this.target).updateRunningIndicator();
               }
            } else {
               intent.getExtras().getInt("POSITION");
               intent.getExtras().getInt("STATUS");
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      case 7: {
         com.bumptech.glide.manager.s_2 monitor = (com.bumptech.glide.manager.s_2) this.target;
         com.bumptech.glide.manager.r_2 task = new com.bumptech.glide.manager.r_2(monitor, 2);
         com.bumptech.glide.manager.s_2.B.execute(task);
         break;
      }
      case 8:
         LocalBroadcastRegistry registry = (LocalBroadcastRegistry) this.target;
         // The registry lock is held for both matching and delivery, so registration changes from
         // other threads wait until every matched receiver has run.
         synchronized(registry) {
            // Matches are collected before any receiver runs, so a receiver that changes the map
            // from inside its onReceive on this thread does not disturb the iteration.
            ArrayList matching = new ArrayList();
            Iterator iterator = ((Map) registry.receivers).entrySet().iterator();

            while(iterator.hasNext()) {
               Entry entry = (Entry) iterator.next();
               // Only the action is compared; categories, data and the other filter fields are not
               // checked.
               if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                  matching.add((BroadcastReceiver) entry.getKey());
               }
            }

            int count = matching.size();
            index = 0;

            while(true) {
               if (index >= count) {
                  break;
               }

               ((BroadcastReceiver) matching.get(index)).onReceive(context, intent);
               ++index;
            }
         }
         break;
      case 9:
         // Objects.equals tolerates a null action; any action other than the two tested leaves
         // userPresent unchanged.
         if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
            ((ScreenState) this.target).userPresent = true;
         } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            ((ScreenState) this.target).userPresent = false;
         }
         break;
      case 10:
         ((mc) this.target).c();
         break;
      case 11:
         ((td) this.target).c(3);
         break;
      case 12: {
         // classify the active network; stays 0 when it cannot be determined
         int networkType = 0;
         ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService("connectivity");
         label110: {
            if (connectivity != null) {
               NetworkInfo info;
               try {
                  info = connectivity.getActiveNetworkInfo();
               } catch (SecurityException e) {
                  // Without permission to read network state, the reported type stays 0.
                  break label110;
               }

               // No active network, or one that is not connected, is reported as 1.
               if (info == null || !info.isConnected()) {
                  networkType = 1;
                  break label110;
               }

               int type = info.getType();
               // Type 0 and types 4 and 5 are ConnectivityManager mobile types and go on to the
               // subtype switch below; Wi-Fi gives 2, WiMAX 5, Ethernet 7 and any other type 8.
               if (type != 0) {
                  if (type == 1) {
                     networkType = 2;
                     break label110;
                  }

                  if (type != 4 && type != 5) {
                     if (type != 6) {
                        if (type != 9) {
                           networkType = 8;
                        } else {
                           networkType = 7;
                        }
                     } else {
                        networkType = 5;
                     }
                     break label110;
                  }
               }

               // Subtypes 1 and 2 give 3, the long list gives 4, 13 gives 5, 18 gives 2 and
               // unlisted subtypes give 6; a mobile network with subtype 13 therefore yields 5.
               switch(info.getSubtype()) {
               case 1:
               case 2:
                  networkType = 3;
                  break label110;
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
               case 11:
               case 12:
               case 14:
               case 15:
               case 17:
                  networkType = 4;
                  break label110;
               case 13:
                  networkType = 5;
                  break label110;
               case 18:
                  networkType = 2;
                  break label110;
               case 20:
                  // Subtype 20 yields 9 only when ml0.a is at least 29; otherwise the type stays
                  // 0.
                  if (ml0.a >= 29) {
                     networkType = 9;
                  }
                  break label110;
               default:
                  networkType = 6;
               }
            }
         }

         // Only a result of 5 with ml0.a at least 31 tries the telephony path; every other result
         // is reported directly.
         if (ml0.a >= 31 && networkType == 5) {
            qf0 networkState = (qf0) this.target;

            label103: {
               TelephonyManager telephony;
               try {
                  telephony = (TelephonyManager) context.getSystemService("phone");
               } catch (RuntimeException e) {
                  break label103;
               }

               telephony.getClass();

               try {
                  he0 callback = new he0(networkState);
                  // The callback is registered and then unregistered right away on the main
                  // executor; when both calls succeed the method returns here without calling
                  // qf0.h.
                  telephony.registerTelephonyCallback(context.getMainExecutor(), callback);
                  telephony.unregisterTelephonyCallback(callback);
                  return;
               } catch (RuntimeException e) {
                  // fall back to reporting the plain type below
               }
            }

            // Reached when the telephony service lookup or either callback call throws, so 5 is
            // still reported.
            qf0.h(networkState, 5);
         } else {
            qf0.h((qf0) this.target, networkType);
         }
         break;
      }
      case 13:
         if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
            hy0 screenMonitor = (hy0) this.target;
            // SCREEN_OFF passes true and sets b, while SCREEN_ON passes false and clears it; any
            // other action changes nothing.
            screenMonitor.a(true, screenMonitor.c);
            ((hy0) this.target).b = true;
         } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
            hy0 screenMonitor = (hy0) this.target;
            screenMonitor.a(false, screenMonitor.c);
            ((hy0) this.target).b = false;
         }
         break;
      case 14:
         // Skips the sticky broadcast replayed at registration, so only changes that arrive after
         // registration are handled.
         if (this.isInitialStickyBroadcast()) {
            return;
         }

         py0 capabilities = (py0) this.target;
         capabilities.c(xq1.c(context, intent, (rh0) capabilities.j, (fu0) capabilities.i));
         break;
      case 15: {
         app.measurement.task.Logger logger;
         String message;
         // A null intent, a null action and an unknown action all end at the single error log
         // after the branches; only the trigger action returns early.
         if (intent == null) {
            logger = ((MeasurementHost) this.target).logger;
            MeasurementHost.requireComponent(logger);
            message = "App receiver called with null intent";
         } else {
            String action = intent.getAction();
            if (action == null) {
               logger = ((MeasurementHost) this.target).logger;
               MeasurementHost.requireComponent(logger);
               message = "App receiver called with null action";
            } else {
               if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                  MeasurementHost runtime = (MeasurementHost) this.target;
                  ga_2.a();
                  // When the trigger-URI flag is off, the broadcast is dropped without any log.
                  if (!runtime.config.isEnabled(null, Flags.TRIGGER_URIS)) {
                     return;
                  }

                  app.measurement.task.Logger runtimeLogger = runtime.logger;
                  MeasurementHost.requireComponent(runtimeLogger);
                  runtimeLogger.verbose.log("App receiver notified triggers are available");
                  Worker scheduler = runtime.worker;
                  MeasurementHost.requireComponent(scheduler);
                  // The work is posted to the worker rather than run on the thread delivering the
                  // broadcast.
                  scheduler.post(new IndexedRunnable(4, runtime));
                  return;
               }

               logger = ((MeasurementHost) this.target).logger;
               MeasurementHost.requireComponent(logger);
               message = "App receiver called with unknown action";
            }
         }
         logger.error.log(message);
         break;
      }
      default: {
         tw syncTask = (tw) this.target;
         // A null target means this branch has already run, so later broadcasts do nothing; when
         // b() returns false the receiver stays registered for the next connectivity change.
         if (syncTask != null && syncTask.b()) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
               Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
            }

            tw currentTask = (tw) this.target;
            FirebaseMessaging.b(currentTask, 0L);
            ((tw) this.target).a().unregisterReceiver(this);
            // Cleared after unregistering, so a broadcast already queued finds no target and
            // cannot start a second sync.
            this.target = null;
         }
         break;
      }
      }

   }
}
