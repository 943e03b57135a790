// Stand-in for FirebaseMessagingService: a message intent handed to the service reaches c(message) (onMessageReceived); a new-token intent reaches d(token) (onNewToken).
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import message.MessageData;
import support.IntentHandlerService;

public abstract class FirebaseMessagingService extends IntentHandlerService {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /** onMessageReceived */
    public void c(MessageData message) {
    }

    /** onNewToken */
    public void d(String token) {
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            d(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGING_EVENT.equals(action) || action == null) {
            Bundle extras = intent.getExtras();
            c(new MessageData(extras == null ? new Bundle() : extras));
        } else {
            Log.d("FirebaseMessaging", "Unknown intent action: " + action);
        }
    }
}
