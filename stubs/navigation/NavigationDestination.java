// Stand-in for AndroidX NavDestination: one destination of the navigation graph (id, label, the
// fragment class it shows).
package navigation;

public final class NavigationDestination {
    public final int id;
    public final CharSequence label;
    public final String className;

    public NavigationDestination(int id, CharSequence label, String className) {
        this.id = id;
        this.label = label;
        this.className = className;
    }
}
