// Stand-in for play-services TaskCompletionSource (renamed): b() sets the result once.
package a7;

public class i_2 {
    private Object result;
    private boolean set;

    public synchronized void b(Object value) {
        if (set) {
            throw new IllegalStateException("Task is already complete");
        }
        result = value;
        set = true;
    }
}
