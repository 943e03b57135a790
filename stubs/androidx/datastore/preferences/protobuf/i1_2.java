// Stand-in for protobuf Schema: writes a message's fields through the writer.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

import app.wrap.TypedWrapper;

public interface i1_2 {
    void e(b_2 message, TypedWrapper writer) throws IOException;
}
