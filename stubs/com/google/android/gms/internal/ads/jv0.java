// Stand-in for a bundle of play-services and Material helpers the app calls: Tasks.call, an emulator check, Objects.equal, Tasks.forResult and MaterialColors getColor/layer.
package com.google.android.gms.internal.ads;

import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskResult;

public final class jv0 {
    private jv0() {
    }

    /** Tasks.call(executor, callable): runs the callable on the executor. */
    public static TaskResult c(final Callable callable, Executor executor) {
        final TaskResult task = new TaskResult();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    Log.w("Tasks", "task failed", e);
                    task.setException(e);
                }
            }
        });
        return task;
    }

    /** Whether this looks like an emulator build. */
    public static boolean d0() {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String product = Build.PRODUCT == null ? "" : Build.PRODUCT;
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || model.contains("google_sdk") || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || product.startsWith("sdk") || product.contains("emulator");
    }

    /** Objects.equal */
    public static boolean f(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Tasks.forResult(value): a task already complete (its value is never read). */
    public static a7.p_2 h(Object value) {
        // The value is dropped here, whereas the real Tasks.forResult returns a completed task
        // whose getResult gives that value.
        return new a7.p_2();
    }

    /** MaterialColors.getColor(view, attr): the theme colour for the attribute, or 0 if the theme has none. */
    public static int j(View view, int attr) {
        TypedValue value = new TypedValue();
        // Gives 0 on an unresolved attribute, whereas MaterialColors.getColor throws
        // IllegalArgumentException.
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.resourceId != 0) {
            return view.getContext().getColor(value.resourceId);
        }
        return value.data;
    }

    /** MaterialColors.layer(background, overlay, alpha): the overlay at the given opacity drawn over the background. */
    public static int n(float alpha, int background, int overlay) {
        int overlayAlpha = Math.round(((overlay >>> 24) & 0xFF) * alpha);
        int bgAlpha = (background >>> 24) & 0xFF;
        int outAlpha = 0xFF - (0xFF - overlayAlpha) * (0xFF - bgAlpha) / 0xFF;
        if (outAlpha == 0) {
            return 0;
        }
        int r = blend((overlay >> 16) & 0xFF, overlayAlpha, (background >> 16) & 0xFF, bgAlpha, outAlpha);
        int g = blend((overlay >> 8) & 0xFF, overlayAlpha, (background >> 8) & 0xFF, bgAlpha, outAlpha);
        int b = blend(overlay & 0xFF, overlayAlpha, background & 0xFF, bgAlpha, outAlpha);
        return (outAlpha << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(int fg, int fgAlpha, int bg, int bgAlpha, int outAlpha) {
        return (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (outAlpha * 0xFF);
    }
}
