/*
 * Gives every animation host one call to take the overlay off, defaulting to OverlayBannerHelper's
 * static removal.
 */
package callbacks;

import com.google.android.gms.internal.ads.OverlayBannerHelper;

/**
 * Host of the charging animation (BatteryService's overlay, LockScreenActivity). stopOverlay takes
 * the overlay off the screen; hosts that keep no overlay of their own use the shared removal.
 */
public interface ServiceCallback {

    default void stopOverlay() {
        OverlayBannerHelper.removeOverlay();
    }
}
