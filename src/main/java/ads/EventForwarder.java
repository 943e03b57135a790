package ads;

import dispatch.Dispatcher;
import events.Event;

/**
 * Passes each event unchanged to the dispatcher given at construction.
 */
public final class EventForwarder {

    public final Dispatcher target;

    public EventForwarder(Dispatcher target) {
        this.target = target;
    }

    public final void forward(Event event) {
        this.target.dispatch(event);
    }
}
