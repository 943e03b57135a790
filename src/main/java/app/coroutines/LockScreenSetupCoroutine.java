package app.coroutines;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;

import app.coroutine.ContextProvider;
import coroutine.context.SuspendContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import suspension.SuspendBlock;
import kotlin.ResultKt;

// Sets the lock screen animation and hides the layout and image views.
public final class LockScreenSetupCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {

    public final LockScreenActivity activity;

    public LockScreenSetupCoroutine(LockScreenActivity activity, SuspendContinuation continuation) {
        // 2 is the arity this block declares: invoke takes a scope and a completion.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new LockScreenSetupCoroutine(activity, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh copy and runs it, so this instance is never resumed itself.
        return ((LockScreenSetupCoroutine) create((ContextProvider) scope, (SuspendContinuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked before any view is touched.
        ResultKt.throwOnFailure(result);
        LottieAnimationView lottie = (LottieAnimationView) activity.lazyView4.getValue();
        // The layout and image view are hidden only after the animation is set.
        lottie.setAnimation(activity.animationId);
        ((RelativeLayout) activity.lazyView3.getValue()).setVisibility(View.GONE);
        ((ImageView) activity.lazyView1.getValue()).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
