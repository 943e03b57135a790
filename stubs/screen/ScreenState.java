// Stand-in for the ads SDK's screen state: whether the user is present (unlocked the screen).
package screen;

public final class ScreenState {
    public volatile boolean userPresent;
}
