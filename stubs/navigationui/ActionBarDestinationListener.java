// Stand-in for AndroidX Navigation UI's action-bar listener: on each destination the support action
// bar shows its label, and the up arrow unless it is top-level.
package navigationui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import navigation.DestinationListener;
import navigation.NavigationController;
import navigation.NavigationDestination;

public final class ActionBarDestinationListener implements DestinationListener {
    private final AppCompatActivity activity;
    private final AppBarConfig config;

    public ActionBarDestinationListener(AppCompatActivity activity, AppBarConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, NavigationDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (destination.label != null) {
            // The label is used as is; Navigation UI fills {argument} placeholders from the
            // arguments.
            actionBar.setTitle(destination.label);
        }
        actionBar.setDisplayHomeAsUpEnabled(!config.topLevelDestinations.contains(destination.id));
    }
}
