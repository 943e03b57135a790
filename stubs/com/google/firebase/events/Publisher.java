// Stand-in for the Firebase events Publisher: publishes an event to its handlers.
package com.google.firebase.events;


public interface Publisher {
    void publish(Event event);
}
