// Stand-in for the Firebase events Event: the payload type handed to event handlers.
package com.google.firebase.events;

public class Event {
}
