// Stand-in for Firebase's EnhancedIntentService: a service that handles each start intent with handleIntent and then stops.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The intent is handled on the main thread before this returns, whereas Firebase hands
            // it to a background executor.
            handleIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
