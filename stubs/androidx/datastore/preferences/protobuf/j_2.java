// Stand-in for protobuf ByteString: immutable bytes.
package androidx.datastore.preferences.protobuf;

public final class j_2 {
    byte[] bytes;
}
