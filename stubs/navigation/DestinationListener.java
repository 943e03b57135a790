// Stand-in for AndroidX NavController.OnDestinationChangedListener.
package navigation;

import android.os.Bundle;

public interface DestinationListener {
    void onDestinationChanged(NavigationController controller, NavigationDestination destination, Bundle arguments);
}
