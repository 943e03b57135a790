/*
 * Suspend lambda that starts loading a native ad for SplashActivity, using the nativeExpressId
 * string resource as the ad id and a new NativeAdLoadCallback. Nothing here waits for the outcome
 * or reads it back; what happens with the loaded ad is left to the callback and
 * AppHelper.loadNativeAd. invoke() casts its first argument to ContextProvider and runs a fresh
 * copy from create() with Unit.
 */
package app.coroutines;

import app.coroutine.ContextProvider;
import app.nativead.NativeAdLoadCallback;
import kotlin.ResultKt;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * This represents the native ad coroutine.
 */
public final class SplashNativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    /**
     * @param activity   SplashActivity
     * @param completion Continuation
     */
    public SplashNativeAdCoroutine(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new SplashNativeAdCoroutine(activity, completion);
    }

    /**
     * @param obj1 ContextProvider
     * @param obj2 Continuation
     */
    @Override
    public Object invoke(Object obj1, Object obj2) {
        return ((SplashNativeAdCoroutine) create((ContextProvider) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown, so no load is started on failure.
        ResultKt.throwOnFailure(obj);

        final SplashActivity activity = this.activity;
        final String string = activity.getString(R.string.nativeExpressId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        com.bumptech.glide.AppHelper.loadNativeAd(activity, string, new NativeAdLoadCallback());
        return Unit.INSTANCE;
    }
}
