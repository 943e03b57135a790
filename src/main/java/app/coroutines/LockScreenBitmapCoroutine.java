/*
 * Suspend lambda that switches LockScreenActivity to a still image. It sets the captured bitmap on
 * lazyView1, makes that view visible and hides the lazyView3 layout. invoke() casts its first
 * argument to ContextProvider and runs a fresh instance from create() with Unit, so the activity
 * and bitmap reach the body only through the constructor.
 */
package app.coroutines;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.coroutine.ContextProvider;
import kotlin.ResultKt;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * This represents the bitmap coroutine in LockScreenActivity.
 */
public final class LockScreenBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored as given; a null bitmap is passed straight to setImageBitmap.
     */
    public final Bitmap bitmap;

    public final LockScreenActivity activity;

    /**
     * @param activity   LockScreenActivity
     * @param bitmap     Bitmap
     * @param completion Continuation
     */
    public LockScreenBitmapCoroutine(LockScreenActivity activity, Bitmap bitmap, Continuation completion) {

        super(2, completion);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    /**
     * @param obj        any
     * @param completion Continuation
     * @return any
     */
    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new LockScreenBitmapCoroutine(activity, bitmap, completion);
    }

    /**
     * @param obj1 any
     * @param obj2 any
     * @return any
     */
    @Override
    public Object invoke(Object obj1, Object obj2) {
        return ((LockScreenBitmapCoroutine) create((ContextProvider) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * @param obj any
     * @return any
     */
    @Override
    public Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so no view changes on failure. The image is
        // made visible before the layout is hidden, both within this same call.
        ResultKt.throwOnFailure(obj);
        final LockScreenActivity activity = this.activity;
        ((ImageView) activity.lazyView1.getValue()).setImageBitmap(bitmap);
        ((ImageView) activity.lazyView1.getValue()).setVisibility(View.VISIBLE);
        ((RelativeLayout) activity.lazyView3.getValue()).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
