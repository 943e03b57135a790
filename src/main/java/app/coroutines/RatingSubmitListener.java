/*
 * Handles the submit button of the rating dialog, for either a settings activity (action 0) or a
 * notification fragment (other actions). It reads the rating that the change listener stored in
 * scores[0]. Below 1 it only shows a toast and leaves the dialog open. From 1 up to, but not
 * including, 4 it records a preference flag and opens an email carrying the rating and the
 * feedback text. At 4 or more it records the same flag and opens the app's store page, and after
 * either of these two paths the dialog is cancelled.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.SettingsActivity;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;

public final class RatingSubmitListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    /**
     * Shared with the rating-change listener; here index 0 is only read, never written.
     */
    public final float[] scores;
    public final EditText feedbackField;
    public final Dialog dialog;

    public RatingSubmitListener(Object owner, float[] scores, EditText feedbackField, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.scores = scores;
        this.feedbackField = feedbackField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;

        switch (action) {

            case 0: {
                // The cast throws if owner is not a SettingsActivity, and getClass() throws if
                // owner is null.
                Context context = (SettingsActivity) owner;
                context.getClass();

                float rating = this.scores[0];
                float ratingThreshold = 1.0f;

                // With no stars chosen the toast is shown and break leaves the switch, so the
                // dialog stays open.
                if (rating < ratingThreshold) {
                    String emptyRatingMessage = "Please select stars\u2b50";
                    Toast.makeText(context, (CharSequence) emptyRatingMessage, Toast.LENGTH_SHORT).show();
                    break;

                } else {
                    float floatScore = this.scores[0];
                    float ratingThreshold2 = 4.0f;

                    // Example: 3.0 takes the email path, while 4.0 and 5.0 take the store path.
                    if (floatScore < ratingThreshold2) {
                        String emailSharedPrefs = "askedLike";
                        // Sets the boolean under this key in the named private preferences; apply
                        // writes it in the background, so the email launch does not wait for the
                        // write.
                        SharedPreferences preferences = context.getSharedPreferences(emailSharedPrefs, Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        String boolKey = "temperature_tutorial";
                        boolean boolValue = true;
                        edit.putBoolean(boolKey, boolValue);
                        edit.apply();

                        String mText = this.feedbackField.getText().toString();
                        float mRatings = this.scores[0];

                        String emailTagString = context.getString(R.string.email_tag);
                        String[] emailTag = new String[] { emailTagString };
                        String appName = context.getString(R.string.app_name);
                        String emailActionSend = "android.intent.action.SEND";

                        Intent emailIntent = new Intent(emailActionSend);
                        String emailExtra = "android.intent.extra.EMAIL";
                        emailIntent.putExtra(emailExtra, emailTag);

                        String appNameExtra = "android.intent.extra.SUBJECT";
                        String shareSubject = appName;
                        emailIntent.putExtra(appNameExtra, shareSubject);


                        // Example: a rating of 3 with feedback "slow" gives the app_rating text, "
                        // 3.0 ", the star text, a newline, then "slow", since a float is appended
                        // with a decimal point.
                        StringBuilder content = new StringBuilder().append(context.getString(R.string.app_rating))
                                .append(" ").append(mRatings).append(" ")
                                .append(context.getString(R.string.star)).append("\n")
                                .append(mText);

                        String textExtra = "android.intent.extra.TEXT";
                        emailIntent.putExtra(textExtra, content.toString());

                        String htmlContentType = "text/html";
                        emailIntent.setType(htmlContentType);

                        // Restricting the intent to this package limits the chooser to activities
                        // inside that one app.
                        emailIntent.setPackage("com.google.android.gm");
                        Intent emailChooser = Intent.createChooser(emailIntent, "Send mail");
                        // Not inside a try, so an exception here skips both the flag and the
                        // dialog cancel.
                        context.startActivity(emailChooser);

                        MyApplication.appOpenAdBlocked = true;
                    } else {
                        // The preference write sits inside the try together with the launch; only
                        // ActivityNotFoundException is caught, and the dialog is still cancelled
                        // afterwards.
                        try {
                            String emailSharedPrefs = "askedLike";
                            SharedPreferences preferences = context.getSharedPreferences(emailSharedPrefs, Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            String boolKey = "temperature_tutorial";
                            boolean boolValue = true;
                            edit.putBoolean(boolKey, boolValue);
                            edit.apply();

                            String packageName = context.getPackageName();
                            // Store details address built from this app's own package name.
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                            String action = "android.intent.action.VIEW";
                            Intent playStoreIntent = new Intent(action, uri);
                            context.startActivity(playStoreIntent);

                            MyApplication.appOpenAdBlocked = true;

                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached on both the email path and the store path, never after the toast.
                    dialog.cancel();
                    break;
                }
            }

            default: {
                // Same flow as action 0, with the context, strings and preferences taken through
                // the fragment and its activity.
                androidx.fragment.app.Fragment fragment = (NotificationFragment) owner;
                fragment.getClass();

                float rating = this.scores[0];
                float ratingThreshold = 1.0f;

                if (rating < ratingThreshold) {
                    // Unlike action 0, the toast text comes from a string resource.
                    String emptyRatingMessage = fragment.getString(R.string.please_select_stars);
                    // requireActivity throws if the fragment is not attached, so submit must
                    // happen while it is attached.
                    Toast.makeText(fragment.requireActivity(), (CharSequence) emptyRatingMessage, Toast.LENGTH_SHORT).show();
                    break;

                } else {
                    float floatScore = this.scores[0];
                    float ratingThreshold2 = 4.0f;

                    if (floatScore < ratingThreshold2) {
                        String emailSharedPrefs = "askedLike";
                        SharedPreferences preferences = fragment.requireActivity().getSharedPreferences(emailSharedPrefs, Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        String boolKey = "temperature_tutorial";
                        boolean boolValue = true;
                        edit.putBoolean(boolKey, boolValue);
                        edit.apply();

                        String mText = this.feedbackField.getText().toString();
                        float mRatings = this.scores[0];

                        String emailTagString = fragment.getString(R.string.email_tag);
                        String[] emailTag = new String[] { emailTagString };
                        String appName = fragment.getString(R.string.app_name);
                        String emailActionSend = "android.intent.action.SEND";

                        Intent emailIntent = new Intent(emailActionSend);
                        String emailExtra = "android.intent.extra.EMAIL";
                        emailIntent.putExtra(emailExtra, emailTag);

                        String appNameExtra = "android.intent.extra.SUBJECT";
                        String shareSubject = appName;
                        emailIntent.putExtra(appNameExtra, shareSubject);


                        StringBuilder content = new StringBuilder().append(fragment.getString(R.string.app_rating))
                                .append(" ").append(mRatings).append(" ")
                                .append(fragment.getString(R.string.star)).append("\n")
                                .append(mText);

                        String textExtra = "android.intent.extra.TEXT";
                        emailIntent.putExtra(textExtra, content.toString());

                        String htmlContentType = "text/html";
                        emailIntent.setType(htmlContentType);

                        emailIntent.setPackage("com.google.android.gm");
                        Intent emailChooser = Intent.createChooser(emailIntent, "Send mail");
                        fragment.startActivity(emailChooser);

                        MyApplication.appOpenAdBlocked = true;
                    } else {
                        try {
                            String emailSharedPrefs = "askedLike";
                            SharedPreferences preferences = fragment.requireActivity().getSharedPreferences(emailSharedPrefs, Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            String boolKey = "temperature_tutorial";
                            boolean boolValue = true;
                            edit.putBoolean(boolKey, boolValue);
                            edit.apply();

                            String packageName = fragment.requireActivity().getPackageName();
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                            String action = "android.intent.action.VIEW";
                            Intent playStoreIntent = new Intent(action, uri);
                            fragment.startActivity(playStoreIntent);

                            MyApplication.appOpenAdBlocked = true;

                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    // Closes the dialog after either launch path.
                    dialog.cancel();
                    break;
                }
            }
        }
    }
}
