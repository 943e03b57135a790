// Stand-in for the Firebase components Event: the payload type handed to event handlers.
package events;

public class Event {
}
