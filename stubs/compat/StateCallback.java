// Stand-in for an AndroidX core callback told of an int state change.
package compat;

public interface StateCallback {
    void onStateChanged(int value);
}
