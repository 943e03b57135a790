package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.calvetec.charge.sound.alert.service.BatteryService;

import ads.BannerAdLoader;

/**
 * App statics merged under this name: removal of BatteryService's charging overlay and the banner
 * loader singleton.
 */
public final class qd1 {

    private qd1() {
    }

    /**
     * Takes the charging overlay off the screen, if it is showing, and forgets it.
     */
    public static void z() {
        RelativeLayout layout = BatteryService.overlayLayout;
        if (layout == null) {
            return;
        }
        BatteryService.overlayLayout = null;
        BatteryService.windowManager.removeView(layout);
    }

    /**
     * The banner loader shared by the screens, created with the first activity that asks.
     */
    public static BannerAdLoader y(Activity activity) {
        BannerAdLoader loader = BannerAdLoader.instance;
        if (loader == null) {
            synchronized (qd1.class) {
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
