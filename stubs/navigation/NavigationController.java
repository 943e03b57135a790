// Stand-in for AndroidX NavController: knows the graph's destinations, navigates to one by showing its
// fragment in the host's container (in place of the one shown), and tells its listeners of each
// change; a listener added later is told the current destination at once.
package navigation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class NavigationController {
    private final List<NavigationDestination> destinations;
    private final FragmentManager fragmentManager;
    private final ViewGroup container;
    private final List<DestinationListener> listeners = new ArrayList<>();
    private NavigationDestination current;

    public NavigationController(List<NavigationDestination> destinations, FragmentManager fragmentManager, ViewGroup container) {
        this.destinations = destinations;
        this.fragmentManager = fragmentManager;
        this.container = container;
    }

    public void addDestinationListener(DestinationListener listener) {
        listeners.add(listener);
        if (current != null) {
            listener.onDestinationChanged(this, current, null);
        }
    }

    public void removeDestinationListener(DestinationListener listener) {
        listeners.remove(listener);
    }

    /** Shows the destination with this id; an id not in the graph is an IllegalArgumentException. */
    public void navigate(int destinationId) {
        // Only destination ids are looked up; NavController also resolves action ids.
        NavigationDestination destination = null;
        for (NavigationDestination candidate : destinations) {
            if (candidate.id == destinationId) {
                destination = candidate;
            }
        }
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + destinationId + " is unknown to this NavController");
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + destination.className, e);
        }
        // No back stack is kept here, unlike NavController.
        fragmentManager.replace(container, fragment, null);
        current = destination;
        for (DestinationListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, destination, null);
        }
    }
}
