// Stand-in for the FlatBuffers Utf8 helper (its shared default instance).
package shared;

public class BufferSupport {
    public static BufferSupport instance;
}
