/*
 * Passes each event unchanged to the wrapped Firebase Publisher and keeps no state of its own.
 */
package ads;

import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

public final class EventForwarder {

    public final Publisher target;

    public EventForwarder(Publisher target) {
        this.target = target;
    }

    public final void forward(Event event) {
        this.target.publish(event);
    }
}
