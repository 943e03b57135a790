package tasks;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charge.sound.alert.service.BatteryService;
import com.calvetec.charge.sound.alert.view.LockScreenChargingAnimationView;
import com.google.android.gms.internal.ads.qd1;

import app.coroutines.MediaPreparedListener;

/**
 * Puts the charging animation over other apps, on the main thread, for BatteryService.showOverlay.
 * It shows only while the animation feature is on ("anim_service_status"), the device is plugged
 * in and the app may draw overlays; any earlier overlay is removed first. The animation follows the
 * choice made on the animations screen, as on the lock screen: animation -1 plays the raw Lottie
 * animation animResId, 0 the picked video uri, any other value shows the picked image uri. The
 * percentage is shown when perVal is set. A tap closes the overlay when closing is 1, otherwise a
 * double tap does; Back closes it too.
 */
public final class ShowOverlayTask implements Runnable {

    public final BatteryService service;
    public final boolean perVal;
    public final int animation;
    public final int animResId;
    public final String uri;
    public final int closing;

    public long lastTap;

    public ShowOverlayTask(BatteryService service, boolean perVal, int animation, int animResId, String uri, int closing) {
        this.service = service;
        this.perVal = perVal;
        this.animation = animation;
        this.animResId = animResId;
        this.uri = uri;
        this.closing = closing;
    }

    @Override
    public final void run() {
        try {
            Context context = service;
            boolean animationOn = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    .getBoolean("anim_service_status", false);
            if (!animationOn || !isPlugged(context)) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                return;
            }
            qd1.z();
            WindowManager windowManager = BatteryService.windowManager;
            if (windowManager == null) {
                windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                BatteryService.windowManager = windowManager;
            }

            RelativeLayout layout = new RelativeLayout(context);
            layout.setBackgroundColor(Color.BLACK);
            RelativeLayout.LayoutParams fill = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            View.OnClickListener closer = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long now = SystemClock.elapsedRealtime();
                    if (closing == 1 || now - lastTap < 500L) {
                        qd1.z();
                    }
                    lastTap = now;
                }
            };

            View content;
            if (animation == 0 && uri != null && !"null".equals(uri)) {
                LockScreenChargingAnimationView videoView = new LockScreenChargingAnimationView(context);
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
            content.setOnClickListener(closer);
            layout.addView(content, fill);

            if (perVal) {
                TextView percentView = new TextView(context);
                percentView.setTextColor(Color.WHITE);
                percentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f);
                percentView.setGravity(Gravity.CENTER);
                percentView.setText(percent(context) + "%");
                RelativeLayout.LayoutParams bottom = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bottom.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f,
                        context.getResources().getDisplayMetrics());
                layout.addView(percentView, bottom);
            }

            layout.setFocusableInTouchMode(true);
            layout.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        qd1.z();
                        return true;
                    }
                    return false;
                }
            });

            windowManager.addView(layout, layoutParams(context));
            BatteryService.overlayLayout = layout;
            layout.requestFocus();
        } catch (Exception e) {
            // No overlay permission at the window manager, or a view that cannot be built: the
            // service goes on without the overlay.
            e.printStackTrace();
        }
    }

    /** The same window settings BatteryService.showOverlay works out. */
    public final WindowManager.LayoutParams layoutParams(Context context) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 2038 : 2010;
        params.format = -3;
        boolean isLock = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isLock", false);
        if (isLock) {
            params.flags = 6817152;
        } else if (service.mode == -1) {
            params.flags = 1408;
        } else {
            params.flags = 1280;
        }
        params.width = -1;
        params.height = -1;
        return params;
    }

    private static Intent battery(Context context) {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static boolean isPlugged(Context context) {
        Intent intent = battery(context);
        return intent != null && intent.getIntExtra("plugged", 0) != 0;
    }

    public static int percent(Context context) {
        Intent intent = battery(context);
        if (intent == null) {
            return 0;
        }
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        return level < 0 || scale <= 0 ? 0 : level * 100 / scale;
    }
}
