/*
 * Suspend lambda that chooses the click handler for the lottie view in LockScreenActivity. When
 * closingMode is 1 it installs an ActionClickListener with code 1; every other mode, including 0
 * or negative values, gets a ClosingClickListener. invoke() casts its first argument to
 * ContextProvider and runs a fresh copy from create() with Unit.
 */
package app.coroutines;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;

import app.coroutine.ContextProvider;
import app.listeners.ClosingClickListener;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * This represents a LockScreenActivity click coroutine.
 */
public final class LockScreenClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LockScreenActivity activity;

    /**
     * @param activity   LockScreenActivity
     * @param completion Continuation
     */
    public LockScreenClickCoroutine(LockScreenActivity activity, Continuation completion) {

        super(2, completion);
        this.activity = activity;
    }

    /**
     * @param obj        any
     * @param completion Continuation
     * @return any
     */
    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new LockScreenClickCoroutine(activity, completion);
    }

    /**
     * @param obj1 any
     * @param obj2 any
     * @return any
     */
    @Override
    public Object invoke(Object obj1, Object obj2) {
        return ((LockScreenClickCoroutine) create((ContextProvider) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * @param obj any
     * @return any
     */
    @Override
    public Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        final LockScreenActivity activity = this.activity;
        // closingMode is read when the body runs, not when the coroutine is built, so a later
        // change to it takes effect only on the next run.
        View.OnClickListener listener = activity.closingMode == 1 ? new ActionClickListener(1, activity) : new ClosingClickListener(activity);
        ((LottieAnimationView) activity.lazyView4.getValue()).setOnClickListener(listener);
        return Unit.INSTANCE;
    }
}
