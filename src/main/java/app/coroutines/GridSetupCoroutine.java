/*
 * Runs as a coroutine body that fills the activity's recycler view with a grid of animations.
 * create makes a fresh instance bound to the same activity, invoke builds one and runs it at once,
 * and invokeSuspend does all the setup in a single pass without suspending, then returns Unit.
 */
package app.coroutines;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.ContextProvider;
import app.ui.adapters.AnimationsAdapter;
import com.calvetec.charge.sound.alert.activities.AllAnimsActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class GridSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllAnimsActivity activity;

    public GridSetupCoroutine(AllAnimsActivity activity, Continuation handle) {
        super(2, handle);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation handle) {
        // obj is ignored; only the activity carries over into the new instance.
        return new GridSetupCoroutine(this.activity, handle);
    }

    @Override
    public final Object invoke(Object _this, Object o) {
        // Each call builds a new task and runs it immediately with Unit. _this must be a
        // ContextProvider, or the cast throws.
        return ((GridSetupCoroutine) create((ContextProvider) _this, (Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);

        AllAnimsActivity allAnimsActivity = this.activity;
        ActivityHolder holder = new ActivityHolder(allAnimsActivity);

        // The holder wraps the same activity, and the adapter receives it together with the
        // activity and its items list.
        AnimationsAdapter adapter = new AnimationsAdapter(activity, this.activity.items, holder);
        RecyclerView recyclerView = this.activity.recyclerView;
        // Throws if recyclerView is still null, so the activity must have bound its view before
        // this body runs.
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager());

        RecyclerView recyclerView2 = this.activity.recyclerView;
        Intrinsics.checkNotNull(recyclerView2);
        recyclerView2.setAdapter(adapter);

        return Unit.INSTANCE;
    }
}
