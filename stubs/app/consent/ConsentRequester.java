// Stand-in for the UMP consent-information request path: runs on the main thread, builds the request parameters and completes at once without a server.
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    /** Runs each request on the main thread, after the caller's current work. */
    public final Executor executor;
    private final Application application;
    private final ConsentState state;

    ConsentRequester(Application application, ConsentState state) {
        this.application = application;
        this.state = state;
        final Handler handler = new Handler(Looper.getMainLooper());
        this.executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    /**
     * Builds the request parameters as the SDK does (this fails without an application id), then
     * completes: with no server, the answer is that consent is given.
     */
    public void request(Activity activity, ConsentRequestParameters request) throws ConsentRequestException {
        new ConsentRequestFactory(application, new DeviceIdSource(application)).createRequestParameters(activity, request);
        Log.d("UserMessagingPlatform", "consent info update: no form required");
        state.markGathered();
    }
}
