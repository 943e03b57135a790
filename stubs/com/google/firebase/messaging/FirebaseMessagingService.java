// Stand-in for FirebaseMessagingService: a message intent handed to the service reaches onMessageReceived(message); a new-token intent reaches onNewToken(token).
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public abstract class FirebaseMessagingService extends EnhancedIntentService {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGING_EVENT.equals(action) || action == null) {
            // Unlike the real service, this never checks message_type for deleted or sent
            // messages, nor skips repeated message ids.
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
        } else {
            Log.d("FirebaseMessaging", "Unknown intent action: " + action);
        }
    }
}
