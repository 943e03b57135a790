/*
 * Dispatches clicks from the settings screen by action index. 0 shows the language bottom sheet, 1
 * opens text-to-speech settings, 2 builds and shows the rating dialog, 3 opens the publisher's
 * store listing with a web fallback, and any other value opens a web page. The rating dialog wires
 * one shared one-element array into a RatingChangeListener and a RatingSubmitListener, and that
 * array is how the chosen rating reaches the submit step.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ui.listeners.LanguageBottomSheetFragment;
import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.SettingsActivity;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int action;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (action) {

            case 0:
                activity.getClass();
                LanguageBottomSheetFragment bottomSheetFragment = new LanguageBottomSheetFragment();
                String str = "Bottom Sheet";
                bottomSheetFragment.show(activity.L.getSupportFragmentManager(), str);
                break;

            case 1:
                activity.getClass();
                try {
                    Intent intent = new Intent();
                    intent.setAction("com.android.settings.TTS_SETTINGS");
                    // NEW_TASK starts the settings screen in its own task; any exception is caught
                    // and printed, not only a missing screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    MyApplication.appOpenAdBlocked = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                activity.getClass();
                Dialog dialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE; features must be requested before
                // setContentView, which is why this call comes first.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.lib_material_fragment_rating);
                Window window = dialog.getWindow();
                // Throws if the dialog has no window, before any background is set.
                Objects.requireNonNull(window);
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                window.setBackgroundDrawable(colorDrawable);
                Window window2 = dialog.getWindow();
                window2.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams attributes = window2.getAttributes();
                // Bottom gravity together with MATCH_PARENT width pins the dialog across the full
                // width at the bottom of the screen; the animation style is applied through the
                // window attributes.
                attributes.windowAnimations = R.style.DialogAnimation;
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView btnCancel = dialog.findViewById(R.id.cancelBtn);
                Button btnSubmit = dialog.findViewById(R.id.rateFloatBTn);
                RatingBar ratingBar = dialog.findViewById(R.id.bt_ratingBar);
                int numStars = 5;
                ratingBar.setNumStars(numStars);
                EditText feedbackTV = dialog.findViewById(R.id.feedbackET);
                TextView statusTV = dialog.findViewById(R.id.ratingStatusTV);

                // One slot shared by both listeners below: RatingChangeListener writes the current
                // rating into index 0 and RatingSubmitListener reads it on submit, so both must
                // receive this same array.
                float[] kotlinValue = new float[1];
                // Action 0 makes the change listener and the submit listener treat owner as a
                // SettingsActivity.
                ratingBar.setOnRatingBarChangeListener(
                        new RatingChangeListener(
                                activity,
                                kotlinValue,
                                ratingBar,
                                feedbackTV,
                                btnSubmit,
                                statusTV,
                                0)
                );
                btnCancel.setOnClickListener(
                        new DialogCancelListener(dialog, 0));
                btnSubmit.setOnClickListener(
                        new RatingSubmitListener(activity, kotlinValue, feedbackTV, dialog, 0
                        ));
                dialog.show();
                break;

            case 3:
                activity.getClass();
                // Set before the launch, so the flag is true even if both store attempts fail.
                MyApplication.appOpenAdBlocked = true;
                try {
                    // The market: scheme is tried first; only ActivityNotFoundException triggers
                    // the web fallback below.
                    String uri = "market://search?q=pub:Sample+Studio";
                    Uri parse = Uri.parse(uri);
                    Intent marketIntent = new Intent("android.intent.action.VIEW", parse);
                    activity.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    // This web link is the fallback when nothing handles the market: scheme. With no
                    // browser either, nothing opens.
                    String uri2 = "https://play.google.com/store/apps/developer?id=Sample+Studio";
                    Uri parse2 = Uri.parse(uri2);
                    Intent createChooserIntent = new Intent("android.intent.action.VIEW", parse2);
                    try {
                        activity.startActivity(createChooserIntent);
                    } catch (ActivityNotFoundException e2) {
                        e2.printStackTrace();
                    }
                }
                break;

            default:
                activity.getClass();
                try {
                    String uri3 = "https://sites.google.com/view/samplestudio/home";
                    Uri parse3 = Uri.parse(uri3);
                    // The URI is attached with setData instead of through the constructor, which
                    // yields the same VIEW intent.
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    viewIntent.setData(parse3);
                    activity.startActivity(viewIntent);
                    // Set only after the launch returns without throwing.
                    MyApplication.appOpenAdBlocked = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }
}
