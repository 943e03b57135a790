// Stand-in for protobuf AbstractMessageLite: a message a schema writes.
package androidx.datastore.preferences.protobuf;

public abstract class b_2 {
}
