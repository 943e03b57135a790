/*
 * Plain holder of nine public untyped slots, v through D, with no behaviour of its own: the
 * nine-argument constructor fills every slot at once and fixes u at 0, while the one-argument
 * constructor stores only u and leaves every slot to be assigned later.
 */
package com.google.android.gms.internal.ads;

/**
 * Holder with nine slots v..D, used two ways. Built from views it is the onboarding screen's
 * binding (root, adView, bottom_navigation, btn_next_step, pageIndicator, root again, the
 * shimmer's binding, text_skip, viewPager). Built with a kind it carries the consent request's
 * parameters (app id, device info, language, under-age tag, device id, screen info, app details,
 * SDK version, debug geographies).
 */
public final class cu {
    public final int u;
    public Object v;
    public Object w;
    public Object x;
    public Object y;
    public Object z;
    public Object A;
    public Object B;
    public Object C;
    public Object D;

    /**
     * All nine slots start null, so a reader cannot assume any of them is set until the caller
     * assigns it.
     */
    public cu(int kind) {
        this.u = kind;
    }

    public cu(Object root, Object adView, Object bottomNavigation, Object nextButton, Object pageIndicator,
            Object rootLayout, Object shimmerLayout, Object skipText, Object viewPager) {
        this.u = 0;
        this.v = root;
        this.w = adView;
        this.x = bottomNavigation;
        this.y = nextButton;
        this.z = pageIndicator;
        this.A = rootLayout;
        this.B = shimmerLayout;
        this.C = skipText;
        this.D = viewPager;
    }
}
