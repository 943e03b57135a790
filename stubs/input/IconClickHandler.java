// Stand-in for a Material TextInputLayout end-icon delegate that handles taps on its icon.
package input;

public interface IconClickHandler {
    void onIconClicked();
}
