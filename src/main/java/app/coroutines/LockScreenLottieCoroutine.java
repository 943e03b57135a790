package app.coroutines;

import android.widget.ImageView;

import app.coroutine.ContextProvider;
import kotlin.ResultKt;
import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * This represents a Lottie animation coroutine for LockScreenActivity.
 */
public final class LockScreenLottieCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LockScreenActivity activity;

    /**
     * @param activity   LockScreenActivity
     * @param completion Continuation
     */
    public LockScreenLottieCoroutine(LockScreenActivity activity, Continuation completion) {
        // Arity 2 matches invoke(scope, completion).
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
        // Each call builds a new instance bound to the given completion, reusing the same
        // activity.
        return new LockScreenLottieCoroutine(activity, completion);
    }

    /**
     * @param obj1 any
     * @param obj2 any
     * @return any
     */
    @Override
    public Object invoke(Object obj1, Object obj2) {
        return ((LockScreenLottieCoroutine) create((ContextProvider) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * @param obj any
     * @return any
     */
    @Override
    public Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);

        final LockScreenActivity activity = this.activity;
        ((LottieAnimationView) activity.lazyView4.getValue()).setPadding(0, 0, 0, 0);
        ((LottieAnimationView) activity.lazyView4.getValue()).setScaleType(ImageView.ScaleType.CENTER_CROP);
        return Unit.INSTANCE;
    }
}
