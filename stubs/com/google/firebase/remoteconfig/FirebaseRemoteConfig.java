// Stand-in for FirebaseRemoteConfig: there is no server, so a fetch completes with nothing new; settings applied through its own calls are kept, and getters fall back to the defaults.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.concurrent.Executor;

import tasks.TaskResult;

public final class FirebaseRemoteConfig {
    public final Executor executor;
    public final ConfigGetParameterHandler handler;
    /** The settings last applied (fetch timeout and minimum fetch interval, in seconds). */
    public FirebaseRemoteConfigSettings.Builder settings;

    FirebaseRemoteConfig() {
        final Handler main = new Handler(Looper.getMainLooper());
        this.executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                main.post(command);
            }
        };
        this.handler = new ConfigGetParameterHandler(this.executor);
    }

    /** Completes successfully with false: nothing new was fetched, so nothing was activated. */
    public TaskResult fetchAndActivate() {
        final TaskResult task = new TaskResult();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Log.d("FirebaseRemoteConfig", "fetch: no server, nothing new");
                // No server is contacted and the result is always false, which Firebase reports
                // only when no newer config was activated.
                task.setResult(Boolean.FALSE);
            }
        });
        return task;
    }
}
