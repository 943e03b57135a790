// Stand-in for protobuf ByteString (shrinker name j_2): immutable bytes.
package androidx.datastore.preferences.protobuf;

public final class j_2 {
    byte[] bytes;
}
