// Stand-in for AndroidX Navigation UI's bottom-bar listener: on each destination the bar item with the
// destination's id is checked; once the bar is gone the listener takes itself off the controller.
package navigationui;

import android.os.Bundle;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

import navbar.NavBarView;
import navigation.DestinationListener;
import navigation.NavigationController;
import navigation.NavigationDestination;

public final class NavBarDestinationListener implements DestinationListener {
    private final WeakReference<NavBarView> barReference;
    private final NavigationController controller;

    public NavBarDestinationListener(WeakReference<NavBarView> barReference, NavigationController controller) {
        this.barReference = barReference;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, NavigationDestination destination, Bundle arguments) {
        NavBarView bar = barReference.get();
        if (bar == null) {
            this.controller.removeDestinationListener(this);
            return;
        }
        // Only an item with exactly this id is checked; NavigationUI also checks an item whose id
        // matches a parent graph of the destination.
        MenuItem item = bar.getMenu().findItem(destination.id);
        if (item != null) {
            item.setChecked(true);
        }
    }
}
