/*
 * Builds a full-screen black RelativeLayout holding one animation view and an optional percentage
 * label, adds it through BatteryService's shared WindowManager and keeps it in
 * BatteryService.overlayLayout. Battery state comes from the sticky ACTION_BATTERY_CHANGED
 * broadcast, which isPlugged and percent also expose to other callers.
 * OverlayBannerHelper.removeOverlay runs before each new layout is built and on every tap, so a
 * new overlay replaces the previous one.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charge.sound.alert.service.BatteryService;
import com.calvetec.charge.sound.alert.view.LockScreenChargingAnimationView;
import com.google.android.gms.internal.ads.OverlayBannerHelper;

import app.coroutines.MediaPreparedListener;

/**
 * Puts the charging animation over other apps, on the main thread, for BatteryService.showOverlay.
 * It shows only while the animation feature is on ("anim_service_status"), the device is plugged
 * in and the app may draw overlays; any earlier overlay is removed first. The animation follows the
 * choice made on the animations screen, as on the lock screen: animation -1 plays the raw Lottie
 * animation animResId, 0 the picked video uri, any other value shows the picked image uri. The
 * percentage is shown when perVal is set. A tap closes the overlay. The window settings are the
 * ones showOverlay works out.
 */
public final class ShowOverlayTask implements Runnable {

    public final BatteryService service;
    public final boolean perVal;
    public final int animation;
    public final int animResId;
    public final String uri;
    public final int closing;
    /**
     * Passed unchanged to WindowManager.addView for the whole layout.
     */
    public final WindowManager.LayoutParams layoutParams;

    public ShowOverlayTask(BatteryService service, boolean perVal, int animation, int animResId, String uri, int closing,
            WindowManager.LayoutParams layoutParams) {
        this.service = service;
        this.perVal = perVal;
        this.animation = animation;
        this.animResId = animResId;
        this.uri = uri;
        this.closing = closing;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        // BatteryService is itself a Context, so it serves for preferences, the new views and the
        // battery lookup.
        Context context = service;
        // The key is read from the "preferences" file and counts as off when it has never been
        // written.
        boolean animationOn = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getBoolean("anim_service_status", false);
        // Both early returns happen before removeOverlay, so an overlay that is already showing
        // stays up when the feature is off or the device is unplugged.
        if (!animationOn || !isPlugged(context)) {
            return;
        }
        // Settings.canDrawOverlays exists from API 23; below that no permission check is made and
        // addView is tried directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return;
        }
        // Removing first keeps two layouts from stacking when the task runs twice while plugged
        // in.
        OverlayBannerHelper.removeOverlay();

        RelativeLayout layout = new RelativeLayout(context);
        layout.setBackgroundColor(Color.BLACK);
        RelativeLayout.LayoutParams fill = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View content;
        // A null uri or the text "null" counts as no pick, so animation 0 without a usable uri
        // falls through to the Lottie branch with animResId.
        if (animation == 0 && uri != null && !"null".equals(uri)) {
            LockScreenChargingAnimationView videoView = new LockScreenChargingAnimationView(context);
            // The video view is stored on the service before playback is set up; the prepared
            // listener receives the service and the code 2.
            service.overlayView = videoView;
            videoView.setVideoURI(Uri.parse(uri));
            videoView.setOnPreparedListener(new MediaPreparedListener(service, 2));
            content = videoView;
        } else if (animation != -1 && animation != 0 && uri != null && !"null".equals(uri)) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageURI(Uri.parse(uri));
            content = imageView;
        } else {
            LottieAnimationView lottieView = new LottieAnimationView(context);
            lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            lottieView.setAnimation(animResId);
            content = lottieView;
        }
        // The listener is set only on the animation view; it removes the overlay through the same
        // helper that is used before showing.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverlayBannerHelper.removeOverlay();
            }
        });
        layout.addView(content, fill);

        if (perVal) {
            TextView percentView = new TextView(context);
            percentView.setTextColor(Color.WHITE);
            percentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f);
            percentView.setGravity(Gravity.CENTER);
            // The percentage is read once, when the overlay is built, and nothing in this task
            // refreshes it afterwards.
            percentView.setText(percent(context) + "%");
            RelativeLayout.LayoutParams bottom = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // 64 dp converted with the screen density, for example 128 px at density 2, keeps the
            // label above the bottom edge.
            bottom.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f,
                    context.getResources().getDisplayMetrics());
            layout.addView(percentView, bottom);
        }

        // The static windowManager must already be set by BatteryService before this task runs on
        // the main thread.
        BatteryService.windowManager.addView(layout, layoutParams);
        BatteryService.overlayLayout = layout;
    }

    private static Intent battery(Context context) {
        // Registering a null receiver returns the last sticky battery broadcast without
        // subscribing to it; the result is null when none has been sent.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static boolean isPlugged(Context context) {
        Intent intent = battery(context);
        // Any non-zero "plugged" source counts as plugged in, and a missing broadcast or extra
        // counts as unplugged.
        return intent != null && intent.getIntExtra("plugged", 0) != 0;
    }

    public static int percent(Context context) {
        Intent intent = battery(context);
        if (intent == null) {
            return 0;
        }
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        // Integer division rounds down: level 57 of scale 100 gives 57, and level 7 of scale 9
        // gives 700 / 9 = 77. A missing or negative level, or a scale of zero or less, gives 0
        // rather than dividing.
        return level < 0 || scale <= 0 ? 0 : level * 100 / scale;
    }
}
