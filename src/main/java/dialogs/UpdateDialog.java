/*
 * Builds a small update prompt in code, without a layout file: a title with the app name, the
 * new-version message, and a right-aligned row of buttons. The cancellable flag is fixed at
 * construction and decides two things: whether Close appears and whether Install dismisses the
 * dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.MainActivity;

/**
 * Tells that a newer version is on the store. Install opens the app's store page (the web page
 * when no store app is there). When the update is optional (cancellable) a Close button is shown
 * too; a forced update offers only Install.
 */
public class UpdateDialog extends Dialog {
    public final MainActivity activity;
    public final boolean cancellable;

    public UpdateDialog(MainActivity activity, boolean cancellable) {
        super(activity);
        this.activity = activity;
        this.cancellable = cancellable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 24 dp converted to pixels, e.g. 48 px at density 2.0; the message gets half of it above
        // and below.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(activity);
        title.setText(R.string.app_name);
        title.setTextSize(20);
        layout.addView(title);

        TextView message = new TextView(activity);
        message.setText(R.string.new_version_available);
        message.setPadding(0, padding / 2, 0, padding / 2);
        layout.addView(message);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // END gravity puts Install at the trailing edge; Close, when present, sits just before it
        // because it is added first.
        buttons.setGravity(Gravity.END);
        if (cancellable) {
            Button close = new Button(activity);
            close.setText(R.string.close);
            close.setOnClickListener(view -> dismiss());
            buttons.addView(close);
        }
        Button install = new Button(activity);
        install.setText(R.string.install);
        install.setOnClickListener(view -> openStorePage());
        buttons.addView(install);
        layout.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
    }

    private void openStorePage() {
        String packageName = activity.getPackageName();
        try {
            // The market scheme opens a store app; with none installed, startActivity throws
            // ActivityNotFoundException and the same id is opened as a web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // A forced prompt stays up after Install, so returning to the app without updating still
        // shows it.
        if (cancellable) {
            dismiss();
        }
    }
}
