// Stand-in for AndroidX support ActionBar over a Toolbar: the toolbar shows the activity's title and
// options menu; setDisplayHomeAsUpEnabled shows the theme's up arrow, which acts as the home item
// (android.R.id.home).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

public final class ActionBar {
    private final Activity activity;
    private final Toolbar toolbar;

    ActionBar(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        if (toolbar.getTitle() == null || toolbar.getTitle().length() == 0) {
            toolbar.setTitle(activity.getTitle());
        }
        activity.onCreateOptionsMenu(toolbar.getMenu());
        activity.onPrepareOptionsMenu(toolbar.getMenu());
        toolbar.setOnMenuItemClickListener(activity::onOptionsItemSelected);
    }

    /** False takes the arrow and its click away. */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (!showHomeAsUp) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
            return;
        }
        TypedArray theme = activity.obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        Drawable up = theme.getDrawable(0);
        theme.recycle();
        toolbar.setNavigationIcon(up != null ? up : activity.getDrawable(android.R.drawable.ic_menu_revert));
        toolbar.setNavigationOnClickListener(v -> activity.onMenuItemSelected(0, homeItem()));
    }

    /** The title shown in the bar. */
    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    /** The home item, in a menu of its own (not shown in the toolbar). */
    private MenuItem homeItem() {
        return new PopupMenu(activity, toolbar).getMenu().add(0, android.R.id.home, 0, "");
    }
}
