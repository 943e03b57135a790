// Stand-in for Glide's pooled decode buffer (a reusable byte array).
package pool;

public final class ReusableBuffer {
}
