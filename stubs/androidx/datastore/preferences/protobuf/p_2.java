// Stand-in for protobuf CodedOutputStream: writes tagged fields in the protobuf wire
// format to a stream. c is the field writer that wraps it (set by app.wrap.TypedWrapper).
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.wrap.TypedWrapper;

public final class p_2 {
    public TypedWrapper c;
    /**
     * Bytes go straight to out with no buffering, so nothing needs flushing, unlike protobuf's
     * CodedOutputStream, which buffers until flush.
     */
    private final OutputStream out;

    public p_2(OutputStream out) {
        this.out = out;
    }

    private void varint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void littleEndian(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    /** writeTag. */
    public void W(int fieldNumber, int wireType) throws IOException {
        varint(((long) fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    /** writeInt32: negative values take ten bytes, sign-extended. */
    public void M(int fieldNumber, int value) throws IOException {
        W(fieldNumber, 0);
        varint(value);
    }

    /** writeUInt32. */
    public void X(int fieldNumber, int value) throws IOException {
        W(fieldNumber, 0);
        varint(value & 0xFFFFFFFFL);
    }

    /** writeUInt64. */
    public void Z(int fieldNumber, long value) throws IOException {
        W(fieldNumber, 0);
        varint(value);
    }

    /** writeFixed32. */
    public void Q(int fieldNumber, int value) throws IOException {
        W(fieldNumber, 5);
        littleEndian(value, 4);
    }

    /** writeFixed64. */
    public void O(int fieldNumber, long value) throws IOException {
        W(fieldNumber, 1);
        littleEndian(value, 8);
    }

    /** writeBool. */
    public void I(int fieldNumber, boolean value) throws IOException {
        W(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    /** writeBytes. */
    public void K(int fieldNumber, j_2 value) throws IOException {
        W(fieldNumber, 2);
        varint(value.bytes.length);
        out.write(value.bytes);
    }

    /** writeMessage: the message is written by its schema, then sent length-delimited. */
    public void S(int fieldNumber, b_2 message, i1_2 schema) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        p_2 nested = new p_2(body);
        schema.e(message, new TypedWrapper(nested));
        W(fieldNumber, 2);
        varint(body.size());
        body.writeTo(out);
    }
}
