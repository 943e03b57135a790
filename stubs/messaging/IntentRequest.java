// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest: an intent and the completion told when it is handled.
package messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public class IntentRequest {
    public Intent intent;
    public final CompletableFuture<Object> completion = new CompletableFuture<>();
}
