package app.buffer;

import java.nio.ByteBuffer;

import shared.BufferSupport;

/**
 * A window onto a portion of a byte buffer.
 */
public abstract class BufferWindow {

    /**
     * The buffer used to store data.
     */
    public ByteBuffer buffer;

    /**
     * The current offset within the data buffer.
     */
    public int offset;

    /**
     * The exclusive bound for offsets passed to {@link #readShort(int)}.
     */
    public int limit;

    /**
     * Position marker; not read by this class.
     */
    public int mark;

    /**
     * Creates the shared {@link BufferSupport} instance on first use.
     */
    public BufferWindow() {if (BufferSupport.instance == null) {BufferSupport.instance = new BufferSupport();}}

    /**
     * Retrieves a 16-bit integer (short) at the given offset, relative to {@link #offset}.
     *
     * @param off the offset from which to read the 16-bit integer
     * @return the integer value read from the given offset, or 0 if the offset is not below {@link #limit}
     */
    public final int readShort(int off) {
        // limit bounds off itself, not offset + off. An off of limit or more yields 0 without
        // touching the buffer, and a negative off is not rejected here.
        if (off < limit) {
            // This is an absolute index into the buffer: offset 10 and off 4 read bytes 14 and 15,
            // in the buffer's byte order.
            return buffer.getShort(offset + off);
        }
        return 0;
    }
}
