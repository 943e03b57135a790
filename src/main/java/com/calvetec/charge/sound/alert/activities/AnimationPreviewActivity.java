/*
 * onCreate decides which of three views (Lottie, video layout, image) shows the incoming animation
 * and records a picked video or image in customUri or previewUri. It then wires the three buttons
 * to AnimationPreviewClickListener modes 0 to 2 and runs refreshState. refreshState compares those
 * fields with the stored "animation", "uri" and "animationId", which sets canApply and the button
 * row's visibility. onDestroy stops the video and drops the player reference.
 */
package com.calvetec.charge.sound.alert.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.coroutines.AnimationPreviewClickListener;
import app.coroutines.MediaPreparedListener;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charge.sound.alert.R;

/**
 * Shows one charging animation before it is chosen: a built-in Lottie animation (extra "anim",
 * a raw resource), a picked video (extra "uri") or a picked image ("animUri" from the grid,
 * "img_uri" from the adapter's image rows, or a "uri" whose type is an image). Preview shows it
 * the way the lock screen will, with the battery percentage; Apply (after the interstitial,
 * ActionHandler 0) stores "animation", "animationId" and "uri" in the default preferences and
 * closes the screen.
 */
public class AnimationPreviewActivity extends AppCompatActivity {
    /** The custom-animation pick whose result (AllAnimsActivity) opens this screen with a "uri". */
    public static final int REQUEST_CODE = 176;

    /** The system picker for an own image or video as the charging animation. */
    public static Intent pickIntent() {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
    }

    public VideoView videoView;
    public MediaPlayer mediaPlayer;
    public LottieAnimationView lottieView;
    public ImageView imageView;
    public View videoLayout;
    public TextView percentageView;

    /** The lock-screen look shown in preview mode. */
    public View previewView;
    /** The preview and apply buttons. */
    public View actionView;
    /** Leaves preview mode. */
    public View backView;
    public View frameLayout;

    /** True while the shown animation differs from the one stored. */
    public boolean canApply;
    /** Raw resource of the Lottie animation; the stored one when another kind is shown. */
    public int animationId;
    /** A picked video, stored as animation 0. */
    public Uri customUri;
    /** A picked image, stored as animation 1. */
    public Uri previewUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_preview);
        videoView = (VideoView) findViewById(R.id.videoView);
        lottieView = (LottieAnimationView) findViewById(R.id.animationView);
        imageView = (ImageView) findViewById(R.id.imgAnim);
        videoLayout = findViewById(R.id.layoutVideo);
        percentageView = (TextView) findViewById(R.id.txtPercentage);
        previewView = findViewById(R.id.previewLayout);
        actionView = findViewById(R.id.actionLayout);
        backView = findViewById(R.id.previewBackBtn);
        frameLayout = findViewById(R.id.frameLayout);

        // The stored Lottie choice, defaulting to anim3, is the fallback when "anim" is missing
        // and the value refreshState compares against.
        animationId = PreferenceManager.getDefaultSharedPreferences(this).getInt("animationId", R.raw.anim3);
        Intent intent = getIntent();
        String video = intent.getStringExtra("uri");
        String image = intent.getStringExtra("animUri");
        // An "animUri" from the grid wins over "img_uri" when both are present.
        if (image == null) {
            image = intent.getStringExtra("img_uri");
        }
        // Precedence: "anim" first, then "uri", then an image extra; with none of them, the stored
        // Lottie animation is shown.
        if (intent.hasExtra("anim")) {
            animationId = intent.getIntExtra("anim", animationId);
            showLottie();
        } else if (video != null) {
            Uri uri = Uri.parse(video);
            // A "uri" is checked through the content resolver because the picker also returns
            // images; an unknown (null) type is treated as video.
            String type = getContentResolver().getType(uri);
            if (type != null && type.startsWith("image/")) {
                showImage(uri);
            } else {
                showVideo(uri);
            }
        } else if (image != null) {
            showImage(Uri.parse(image));
        } else {
            showLottie();
        }
        showBatteryPercentage();

        findViewById(R.id.previewBtn).setOnClickListener(new AnimationPreviewClickListener(this, 0));
        backView.setOnClickListener(new AnimationPreviewClickListener(this, 1));
        findViewById(R.id.applyBtn).setOnClickListener(new AnimationPreviewClickListener(this, 2));
        // Runs after the shown kind is fixed, since canApply depends on which of customUri and
        // previewUri is set.
        refreshState();
    }

    private void showLottie() {
        lottieView.setAnimation(animationId);
        lottieView.setVisibility(View.VISIBLE);
        videoLayout.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }

    private void showVideo(Uri uri) {
        // onCreate calls only one show method, so at most one of customUri and previewUri is set,
        // which is what refreshState branches on.
        customUri = uri;
        lottieView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        videoLayout.setVisibility(View.VISIBLE);
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(new MediaPreparedListener(this, 0));
    }

    private void showImage(Uri uri) {
        previewUri = uri;
        lottieView.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);
        imageView.setImageURI(uri);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * The percentage the lock screen would show, from the sticky battery broadcast (left empty when
     * there is none).
     */
    private void showBatteryPercentage() {
        // With a null receiver nothing is registered; the call only returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing extras default to -1 and are skipped. For example, level 45 on scale 50 gives 45
        // × 100f / 50 = 90, shown as "90 %".
        if (level >= 0 && scale > 0) {
            percentageView.setText((int) (level * 100f / scale) + " %");
        }
    }

    /**
     * Compares the shown animation with the stored choice; outside preview mode the buttons are
     * shown only while there is something new to apply.
     */
    public void refreshState() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A Lottie choice is matched only with "animation" stored as -1, so the last branch needs
        // both the type and the id to agree.
        int savedType = prefs.getInt("animation", -1);
        String savedUri = prefs.getString("uri", "null");
        if (customUri != null) {
            // For example, stored type 0 with the same uri string means this video is already
            // applied, so canApply is false.
            canApply = !(savedType == 0 && customUri.toString().equals(savedUri));
        } else if (previewUri != null) {
            canApply = !(savedType == 1 && previewUri.toString().equals(savedUri));
        } else {
            canApply = !(savedType == -1 && prefs.getInt("animationId", R.raw.anim3) == animationId);
        }
        // The row is left alone in preview mode, so refreshState can run there without showing the
        // buttons over the lock-screen look.
        if (previewView.getVisibility() != View.VISIBLE) {
            actionView.setVisibility(canApply ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback so the video's player is released when the screen goes.
        videoView.stopPlayback();
        mediaPlayer = null;
    }
}
