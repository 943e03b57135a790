// Stand-in for an AndroidX core callback told of an int event.
package compat;

public interface EventCallback {
    void onEvent(int value);
}
