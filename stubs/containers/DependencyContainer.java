// Stand-in for Firebase components' ComponentContainer: hands out the registered instances of a type.
package containers;

import java.util.Set;

public interface DependencyContainer {
    Set getAllOf(Class type);
}
