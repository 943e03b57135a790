// Stand-in for the Firebase components event publisher.
package dispatch;

import events.Event;

public interface Dispatcher {
    void dispatch(Event event);
}
