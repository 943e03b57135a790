// Stand-in for AndroidX AppCompatActivity: the app's one activity base (a FragmentActivity) with a
// support action bar set from a Toolbar.
package androidx.appcompat.app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    /** The app's Kotlin callers take the view as found (a missing one fails where it is used). */
    @Override
    @NonNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        supportActionBar = toolbar == null ? null : new ActionBar(this, toolbar);
    }

    /**
     * Null until setSupportActionBar gets a toolbar; AndroidX can instead return the theme's
     * window action bar.
     */
    public final ActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
