/*
 * Gives static access to state held elsewhere: it clears BatteryService's static overlay fields
 * and lazily creates BannerAdLoader.instance.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.calvetec.charge.sound.alert.service.BatteryService;

import ads.BannerAdLoader;

/**
 * App statics merged under this name: removal of BatteryService's charging overlay and the banner
 * loader singleton.
 */
public final class OverlayBannerHelper {

    private OverlayBannerHelper() {
    }

    /**
     * Takes the charging overlay off the screen, if it is showing, and forgets it.
     */
    public static void removeOverlay() {
        RelativeLayout layout = BatteryService.overlayLayout;
        if (layout == null) {
            return;
        }
        // The field is cleared before removeView, so a second call returns early instead of
        // removing the same view twice.
        BatteryService.overlayLayout = null;
        BatteryService.windowManager.removeView(layout);
    }

    /**
     * The banner loader shared by the screens, created with the first activity that asks.
     */
    public static BannerAdLoader getBannerAdLoader(Activity activity) {
        BannerAdLoader loader = BannerAdLoader.instance;
        if (loader == null) {
            // The re-read under the lock keeps two threads from both creating a loader.
            synchronized (OverlayBannerHelper.class) {
                loader = BannerAdLoader.instance;
                if (loader == null) {
                    loader = new BannerAdLoader(activity);
                    BannerAdLoader.instance = loader;
                }
            }
        }
        return loader;
    }
}
