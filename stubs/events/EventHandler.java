// Stand-in for the Firebase components EventHandler: receives published events.
package events;

public interface EventHandler {
    void onEvent(Event event);
}
