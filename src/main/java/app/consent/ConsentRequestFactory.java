/*
 * Turns a caller's ConsentRequestParameters into a filled cu record for a User Messaging Platform
 * consent request. createRequestParameters first settles the debug settings and the application
 * ID, taken from the request or else from manifest meta-data. It then fills locale, device,
 * screen, app and SDK fields in turn. createScreenInfo takes screen size from the Configuration
 * and display cutouts from the optional activity's window. getPackageInfo and
 * getApplicationMetaData query the PackageManager and return null for a missing package instead of
 * throwing.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import app.util.Checks;

import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.jv0;
import com.google.android.gms.internal.ads.sj0;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import holder.TaggedRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import meta.TaggedValue;

/**
 * Builds the consent request parameters from the request supplied by the
 * caller, resolving the application ID from the app manifest when it was not
 * supplied.
 */
public final class ConsentRequestFactory {

    /**
     * Supplies the resources, package name, PackageManager and manifest meta-data that every
     * lookup here reads.
     */
    public final Application application;
    public final DeviceIdSource deviceIdSource;

    public ConsentRequestFactory(Application application, DeviceIdSource deviceIdSource) {
        this.application = application;
        this.deviceIdSource = deviceIdSource;
    }

    /**
     * Creates the consent request parameters, substituting the app ID from the
     * app manifest when the caller did not supply one.
     *
     * @param activity the current activity, used for display cutout info (may be {@code null})
     * @param request the consent request (must not be {@code null})
     * @return the request parameters
     * @throws ConsentRequestException if the app ID cannot be resolved
     */
    public final cu createRequestParameters(final Activity activity, final ConsentRequestParameters request)
            throws ConsentRequestException {
        // A request without debug settings gets a fresh ConsentDebugSettings: v comes from
        // jv0.d0() or the device-hash check, and w is 0, so this path never adds a geography
        // override below.
        ConsentDebugSettings debugSettings = request.debugSettings;
        final Context context = application;
        if (debugSettings == null) {
            final ArrayList testDeviceIds = new ArrayList();
            final Context applicationContext = context.getApplicationContext();
            final boolean isEmulator = jv0.d0() || testDeviceIds.contains(DeviceHasher.hash(applicationContext));
            debugSettings = new ConsentDebugSettings(0, 0);
            debugSettings.v = isEmulator;
            debugSettings.w = 0;
        }
        final cu params = new cu(6);
        String appId = request.appId;
        // The manifest is read only when the request's appId is null or empty; a non-empty appId
        // is used as given.
        if (TextUtils.isEmpty(appId)) {
            final BaseBundle metaData = getApplicationMetaData();
            if (metaData != null) {
                appId = metaData.getString(
                        "com.google.android.gms.ads.APPLICATION_ID");
            }
            // Covers both a missing meta-data bundle and a bundle without the key, since appId
            // stays null either way; this is the only exception the method throws itself.
            if (TextUtils.isEmpty(appId)) {
                throw new ConsentRequestException(
                        "The UMP SDK requires a valid application ID in your "
                                + "AndroidManifest.xml through a "
                                + "com.google.android.gms.ads.APPLICATION_ID meta-data tag.\n"
                                + "Example AndroidManifest:\n"
                                + "    <meta-data\n"
                                + "        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n"
                                + "        android:value=\"ca-app-pub-0000000000000000~0000000000\">",
                        3);
            }
        }
        params.v = appId;

        final List debugGeographies;
        // With v off the list is empty. With v on, w adds at most one geography override and the
        // preview entry always comes last. For example, w = 3 gives
        // [GEO_OVERRIDE_REGULATED_US_STATE, PREVIEWING_DEBUG_MESSAGES], while w = 0 or any value
        // above 4 gives only [PREVIEWING_DEBUG_MESSAGES].
        if (!debugSettings.v) {
            debugGeographies = Collections.emptyList();
        } else {
            final ArrayList geographies = new ArrayList();
            switch (debugSettings.w) {
                case 1:
                    geographies.add(DebugParam.GEO_OVERRIDE_EEA);
                    break;
                case 2:
                    geographies.add(DebugParam.GEO_OVERRIDE_NON_EEA);
                    break;
                case 3:
                    geographies.add(DebugParam.GEO_OVERRIDE_REGULATED_US_STATE);
                    break;
                case 4:
                    geographies.add(DebugParam.GEO_OVERRIDE_OTHER);
                    break;
                default:
                    break;
            }
            geographies.add(DebugParam.PREVIEWING_DEBUG_MESSAGES);
            debugGeographies = geographies;
        }
        params.D = debugGeographies;

        params.z = deviceIdSource.getId();
        params.y = request.tagForUnderAge;
        // BCP 47 tag of the default locale at call time, for example en-US.
        params.x = Locale.getDefault().toLanguageTag();

        final sj0 deviceInfo = new sj0();
        deviceInfo.v = 1;
        deviceInfo.x = Build.VERSION.SDK_INT;
        deviceInfo.w = Build.MODEL;
        deviceInfo.v = 2;
        params.w = deviceInfo;

        // The Configuration comes from the application, not the activity, so width and height are
        // the application's dp values; only the cutout list depends on activity.
        final Configuration config = context.getResources().getConfiguration();
        final TaggedRecord screenInfo = createScreenInfo(activity, config);
        params.A = screenInfo;

        final PackageInfo pkgInfo = getPackageInfo();
        final AppDetails appInfo = new AppDetails();
        appInfo.packageName = context.getPackageName();
        final CharSequence appLabel =
                context.getPackageManager()
                        .getApplicationLabel(context.getApplicationInfo());
        // Converted to a String; a null label stays null rather than becoming the text "null".
        appInfo.label = (appLabel != null) ? appLabel.toString() : null;
        if (pkgInfo != null) {
            // API 28 and later read the full 64-bit version code, while older releases widen the
            // int versionCode; either way a code of 42 is stored as "42". When the package lookup
            // returned null, version is left unset.
            final long version =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                            ? pkgInfo.getLongVersionCode()
                            : pkgInfo.versionCode;
            appInfo.version = Long.toString(version);
        }
        params.B = appInfo;

        // The SDK version is the fixed literal below and is not read from any library at runtime.
        final TaggedValue sdkVersion = new TaggedValue(0);
        sdkVersion.value = "3.1.0";
        params.C = sdkVersion;
        return params;
    }

    /**
     * The cutout list stays empty below API 28, when activity is null, or when any link from
     * window to cutout is null; getRootWindowInsets gives null before the decor view is attached.
     */
    private TaggedRecord createScreenInfo(final Activity activity, final Configuration config) {
        final TaggedRecord info = new TaggedRecord(9);
        info.width = config.screenWidthDp;
        info.height = config.screenHeightDp;
        // Density is the display-metrics scale factor, for example 2.75 on a 440 dpi screen (440 /
        // 160).
        info.density = (double) application.getResources().getDisplayMetrics().density;
        List cutouts = Collections.emptyList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final Window window = (activity == null) ? null : activity.getWindow();
            final View decorView = (window == null) ? null : window.getDecorView();
            final WindowInsets windowInsets =
                    (decorView == null) ? null : decorView.getRootWindowInsets();
            final DisplayCutout displayCutout =
                    (windowInsets == null) ? null : windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                Checks.checkNotNull(displayCutout);
                final ArrayList result = new ArrayList();
                for (final Rect rect : displayCutout.getBoundingRects()) {
                    // Null rectangles are skipped, so the list can be shorter than
                    // getBoundingRects(); each kept Rect is copied edge by edge into a CutoutRect.
                    if (rect != null) {
                        final CutoutRect boundingRect = new CutoutRect();
                        boundingRect.left = rect.left;
                        boundingRect.right = rect.right;
                        boundingRect.top = rect.top;
                        boundingRect.bottom = rect.bottom;
                        result.add(boundingRect);
                    }
                }
                cutouts = result;
            }
        }
        info.cutouts = cutouts;
        return info;
    }

    /**
     * Flags 0 requests only basic package information; a NameNotFoundException becomes null, which
     * leaves the app version unset.
     */
    private PackageInfo getPackageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * GET_META_DATA is needed for metaData to be filled; the result is also null when the manifest
     * declares no meta-data, and the caller treats that the same as a missing app ID.
     */
    private BaseBundle getApplicationMetaData() {
        try {
            return application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (final PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
