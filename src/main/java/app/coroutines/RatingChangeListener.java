/*
 * Updates a rating dialog as the stars change, for either a settings activity (action 0) or a
 * notification fragment (any other action). Each call stores the raw rating in values[0], which
 * the submit listener built from the same array reads later. It then shows or hides the feedback
 * field, relabels the submit button, and writes a status line made of the rate_app string plus a
 * suffix picked by the star count. The two branches differ only in whether strings come from the
 * activity or from the fragment.
 */
package app.coroutines;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.SettingsActivity;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * 0 selects the SettingsActivity branch; every other value casts owner to
     * NotificationFragment.
     */
    public final int action;
    public final Object owner;
    /**
     * One-element array shared with the submit listener; index 0 holds the last rating reported
     * here.
     */
    public final float[] values;
    public final RatingBar ratingBar;
    public final EditText feedbackField;
    public final Button submitButton;
    public final TextView statusView;

    public RatingChangeListener(Object owner, float[] values, RatingBar ratingBar, EditText feedbackField, Button submitButton, TextView statusView, int action) {
        this.action = action;
        this.owner = owner;
        this.values = values;
        this.ratingBar = ratingBar;
        this.feedbackField = feedbackField;
        this.submitButton = submitButton;
        this.statusView = statusView;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (action) {

            case 0:
                Context context = (SettingsActivity) owner;
                // getClass() throws on a null owner, so the failure comes before any view changes.
                context.getClass();
                // Stored before the checks below, so even a rating that the chain skips, such as
                // 2.5, is kept here.
                this.values[0] = rating;

                String str2;
                StringBuilder str1;
                // A rating below one star is raised to one on the bar, and the dialog is shown as
                // for a one-star rating.
                if (rating < 1.0f) {
                    RatingBar ratingBar2 = this.ratingBar;
                    ratingBar2.setRating(1.0f);
                    feedbackField.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                    submitButton.setText(R.string.submit);
                    str1 = new StringBuilder().append("").append(context.getString(R.string.rate_app));
                    str2 = " \ud83d\ude25";

                } else if (rating == 1.0f) {
                    // Ratings 1 to 3 show the feedback field and label the button submit; only the
                    // suffix for 3 differs from the one for 1 and 2.
                    feedbackField.setVisibility(View.VISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.submit);
                    str1 = new StringBuilder().append("").append(context.getString(R.string.rate_app));
                    str2 = " \ud83d\ude25";

                } else if (rating == 2.0f) {
                    this.feedbackField.setVisibility(View.VISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.submit);
                    str1 = new StringBuilder().append("").append(context.getString(R.string.rate_app));
                    str2 = " \ud83d\ude25";

                } else if (rating == 3.0f) {
                    this.feedbackField.setVisibility(View.VISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.submit);
                    str1 = new StringBuilder().append("").append(context.getString(R.string.rate_app));
                    str2 = " \ud83d\ude10";

                } else if (rating == 4.0f) {
                    // At 4 and 5 the feedback field becomes INVISIBLE, so it keeps its space, and
                    // the button asks for a store rating instead.
                    this.feedbackField.setVisibility(View.INVISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.please_rate_us_on_googleplay);
                    str1 = new StringBuilder().append("").append(context.getString(R.string.rate_app));
                    str2 = " \ud83d\ude0a";

                } else if (rating == 5.0f) {
                    TextView textView = this.feedbackField;
                    textView.setVisibility(View.INVISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.please_rate_us_on_googleplay);
                    str1 = new StringBuilder().append("").append(context.getString(R.string.rate_app));
                    str2 = " \ud83d\ude0d";
                } else {
                    // Only ratings below 1 and the whole numbers 1 to 5 reach the status update; a
                    // half-star value such as 3.5 returns here and leaves the text unchanged.
                    return;
                }
                // Example: a rating of 4 produces the rate_app text followed by the suffix chosen
                // for four stars.
                str1.append(str2);
                String string = str1.toString();
                this.statusView.setText(string);
                break;

            default:
                // Same steps as action 0, with the strings fetched through the fragment.
                androidx.fragment.app.Fragment fragment = (NotificationFragment) owner;
                fragment.getClass();
                this.values[0] = rating;

                // Below one star is raised to one, as in the activity branch.
                if (rating < 1.0f) {
                    RatingBar ratingBar2 = this.ratingBar;
                    ratingBar2.setRating(1.0f);
                    this.feedbackField.setVisibility(View.VISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.submit);
                    str1 = new StringBuilder().append("").append(fragment.getString(R.string.rate_app));
                    str2 = " \ud83d\ude25";

                } else if (rating == 1.0f) {
                    this.feedbackField.setVisibility(View.VISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.submit);
                    str1 = new StringBuilder().append("").append(fragment.getString(R.string.rate_app));
                    str2 = " \ud83d\ude25";

                } else if (rating == 2.0f) {
                    this.feedbackField.setVisibility(View.VISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.submit);
                    str1 = new StringBuilder().append("").append(fragment.getString(R.string.rate_app));
                    str2 = " \ud83d\ude25";

                } else if (rating == 3.0f) {
                    this.feedbackField.setVisibility(View.VISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.submit);
                    str1 = new StringBuilder().append("").append(fragment.getString(R.string.rate_app));
                    str2 = " \ud83d\ude10";

                } else if (rating == 4.0f) {
                    this.feedbackField.setVisibility(View.INVISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.please_rate_us_on_googleplay);
                    str1 = new StringBuilder().append("").append(fragment.getString(R.string.rate_app));
                    str2 = " \ud83d\ude0a";

                } else if (rating == 5.0f) {
                    TextView textView2 = this.feedbackField;
                    textView2.setVisibility(View.INVISIBLE);
                    this.submitButton.setVisibility(View.VISIBLE);
                    this.submitButton.setText(R.string.please_rate_us_on_googleplay);
                    str1 = new StringBuilder().append("").append(fragment.getString(R.string.rate_app));
                    str2 = " \ud83d\ude0d";
                } else {
                    // Ratings that are not whole numbers leave the status line as it was.
                    return;
                }
                str1.append(str2);
                String statusText = str1.toString();
                this.statusView.setText(statusText);
                break;

        }
    }
}
