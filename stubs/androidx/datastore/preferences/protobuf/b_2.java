// Stand-in for protobuf AbstractMessageLite (shrinker name b_2): a message a schema writes.
package androidx.datastore.preferences.protobuf;

public abstract class b_2 {
}
