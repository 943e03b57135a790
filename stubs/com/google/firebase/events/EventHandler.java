// Stand-in for the Firebase events EventHandler: receives published events.
package com.google.firebase.events;

public interface EventHandler {
    void handle(Event event);
}
