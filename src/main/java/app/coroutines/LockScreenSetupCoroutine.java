/*
 * Prepares LockScreenActivity's views in a single coroutine body. It sets the Lottie animation
 * from the activity's animationId, then hides a RelativeLayout and an ImageView. invoke builds a
 * fresh instance through create and runs invokeSuspend at once with Unit, so the work runs without
 * any suspension point.
 */
package app.coroutines;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;

import app.coroutine.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Sets the lock screen animation and hides the layout and image views.
public final class LockScreenSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LockScreenActivity activity;

    public LockScreenSetupCoroutine(LockScreenActivity activity, Continuation continuation) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not kept, so each copy shares only the activity.
        return new LockScreenSetupCoroutine(activity, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        return ((LockScreenSetupCoroutine) create((ContextProvider) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        // Views are fetched through the activity's lazy holders. The animation is set before the
        // other two views are hidden.
        LottieAnimationView lottie = (LottieAnimationView) activity.lazyView4.getValue();
        lottie.setAnimation(activity.animationId);
        ((RelativeLayout) activity.lazyView3.getValue()).setVisibility(View.GONE);
        ((ImageView) activity.lazyView1.getValue()).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
