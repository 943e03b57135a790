// Stand-in for the Firebase Remote Config ConfigContainer: a set of key/value pairs.
package configstore;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public JSONObject values;
}
