// Stand-in for the ads SDK's "writes itself as JSON" interface.
package ads2;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParams {
    void writeJson(JsonWriter writer) throws IOException;
}
