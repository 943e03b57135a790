/*
 * Loads a video into LockScreenActivity's VideoView as a coroutine body. It parses the stored
 * string into a Uri, sets it on the view, and registers a MediaPreparedListener of type 1 for the
 * activity. invoke builds a fresh copy through create and runs it at once with Unit, without
 * suspending.
 */
package app.coroutines;

import android.net.Uri;
import android.widget.VideoView;

import com.calvetec.charge.sound.alert.activities.LockScreenActivity;

import app.coroutine.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Loads the given video into the lock screen and listens for it being prepared.
public final class VideoSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LockScreenActivity activity;
    public final String videoUri;

    /**
     * The video string is kept as given and parsed only when the body runs. Uri.parse does not
     * validate it.
     */
    public VideoSetupCoroutine(LockScreenActivity activity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.videoUri = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoSetupCoroutine(activity, videoUri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoSetupCoroutine) create((ContextProvider) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        // Stops with the failure before touching the view if the resumed result carries one.
        ResultKt.throwOnFailure(result);
        ((VideoView) activity.lazyView5.getValue()).setVideoURI(Uri.parse(videoUri));
        ((VideoView) activity.lazyView5.getValue()).setOnPreparedListener(new MediaPreparedListener(activity, 1));
        return Unit.INSTANCE;
    }
}
