// Stand-in for the UMP requestConsentInfoUpdate job: completes at once (no server) and calls the success or failure listener.
package app.tasks;

import android.app.Activity;
import android.util.Log;

import app.consent.ConsentRequestException;
import app.consent.ConsentRequester;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

/**
 * Runs the request on the calling thread; a ConsentRequestException becomes a FormError of its
 * code and message for the failure listener, otherwise success.
 */
public final class ConsentRequestTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentRequestParameters request;
    public final OnConsentInfoUpdateSuccessListener successListener;
    public final OnConsentInfoUpdateFailureListener failureListener;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, ConsentRequestParameters request,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener, int kind) {
        this.requester = requester;
        this.activity = activity;
        this.request = request;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        try {
            requester.request(activity, request);
        } catch (ConsentRequestException e) {
            Log.w("UserMessagingPlatform", e.getMessage());
            failureListener.onConsentInfoUpdateFailure(new FormError(e.code, e.getMessage()));
            return;
        }
        successListener.onConsentInfoUpdateSuccess();
    }
}
