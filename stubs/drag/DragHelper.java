// Stand-in for AndroidX customview ViewDragHelper: no drag is ever in flight here, so nothing is
// settling.
package drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
