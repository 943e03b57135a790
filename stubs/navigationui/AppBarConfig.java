// Stand-in for AndroidX AppBarConfiguration: the top-level destinations (no up arrow on them).
package navigationui;

import java.util.Set;

public final class AppBarConfig {
    public final Set<Integer> topLevelDestinations;

    public AppBarConfig(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = topLevelDestinations;
    }
}
