/*
 * Suspend lambda that starts loading the splash interstitial ad, using the interstitial_splash
 * string resource as the ad id and a new SplashAdCallback as the listener. It only begins the
 * load: SplashAdCallback records success in adLoaded, and then the splash ActivityCountdownTimer
 * or the callback itself shows the ad. invoke() casts its first argument to ContextProvider and
 * runs a fresh copy from create() with Unit.
 */
package app.coroutines;

import app.ads.InterstitialAdHelper;
import app.coroutine.ContextProvider;
import kotlin.ResultKt;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * This represents the interstitial ad coroutine.
 */
public final class SplashInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    /**
     * @param activity   SplashActivity
     * @param completion Continuation
     */
    public SplashInterstitialCoroutine(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new SplashInterstitialCoroutine(activity, completion);
    }

    /**
     * @param obj1 ContextProvider
     * @param obj2 Continuation
     */
    @Override
    public Object invoke(Object obj1, Object obj2) {
        return ((SplashInterstitialCoroutine) create((ContextProvider) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any load starts.
        ResultKt.throwOnFailure(obj);

        final SplashActivity activity = this.activity;
        final String string = activity.getString(R.string.interstitial_splash);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        InterstitialAdHelper.loadInterstitial(activity, string, new SplashAdCallback(activity));
        return Unit.INSTANCE;
    }
}
