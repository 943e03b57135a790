// Stand-in for Firebase components' ComponentFactory: builds an instance from the container.
package registry;

import containers.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
