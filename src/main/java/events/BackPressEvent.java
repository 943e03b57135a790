package events;

/**
 * Posted on the bus when Back is pressed on the dashboard tab; the dashboard fragment decides
 * between leaving its detail view and the double-press exit.
 */
public final class BackPressEvent {
}
