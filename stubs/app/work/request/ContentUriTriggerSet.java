// Stand-in for AndroidX WorkManager ContentUriTriggers: the content URIs whose change can start work.
package app.work.request;

import java.util.HashSet;
import java.util.Set;

public class ContentUriTriggerSet {
    public final Set<Object> triggers = new HashSet<>();
}
