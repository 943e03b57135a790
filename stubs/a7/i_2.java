// Stand-in for play-services TaskCompletionSource: b() completes it once (no caller reads the result).
package a7;

public class i_2 {
    private boolean set;

    public synchronized void b(Object value) {
        if (set) {
            throw new IllegalStateException("Task is already complete");
        }
        set = true;
    }
}
