// Stand-in for the Firebase components Deferred's "when available" hook; the handler is kept until the dependency arrives (here it never does).
package inject;

import provider.LazySource;

public interface PendingProvider extends LazySource {
    void whenReady(Object handler);
}
