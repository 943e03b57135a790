/*
 * Kotlin suspend lambda that updates LockScreenActivity's battery display with a fixed percentage.
 * create() builds a fresh copy bound to the new continuation. invoke() goes through create()
 * before running the body with Unit, so each call works on its own instance. The first argument of
 * invoke() is cast to ContextProvider but not otherwise used. The body shows or hides the battery
 * layout according to showPercentage and writes the number into the shared static percentageView.
 */
package app.coroutines;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.coroutine.ContextProvider;
import kotlin.ResultKt;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * This represents the battery percent coroutine for LockScreenActivity.
 */
public final class BatteryPercentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int percent;

    public final LockScreenActivity activity;

    /**
     * @param activity   LockScreenActivity
     * @param percent    Int
     * @param completion Continuation
     */
    public BatteryPercentCoroutine(LockScreenActivity activity, int percent, Continuation completion) {

        super(2, completion);
        this.activity = activity;
        this.percent = percent;
    }

    /**
     * @param obj        any
     * @param completion Continuation
     * @return any
     */
    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new BatteryPercentCoroutine(activity, percent, completion);
    }

    /**
     * @param obj1 any
     * @param obj2 any
     * @return any
     */
    @Override
    public Object invoke(Object obj1, Object obj2) {
        return ((BatteryPercentCoroutine) create((ContextProvider) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * @param obj any
     * @return any
     */
    @Override
    public Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        final LockScreenActivity activity = this.activity;
        ((LinearLayout) activity.lazyView2.getValue()).setVisibility(activity.showPercentage ? View.VISIBLE : View.GONE);
        TextView textView = LockScreenActivity.percentageView;
        Intrinsics.checkNotNull(textView);
        // Puts a space before the percent sign, so 85 becomes "85 %"; a null static percentageView
        // throws before this line.
        textView.setText(this.percent + " %");
        return Unit.INSTANCE;
    }
}
