// Stand-in for Firebase Analytics' TCF preference listener; a change does nothing.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import app.measurement.task.AnalyticsEngine;

public class f5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AnalyticsEngine engine;

    public f5_2(int kind, AnalyticsEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
