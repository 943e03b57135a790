// Stand-in for the Firebase Remote Config ConfigContainer: a set of key/value pairs.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class ConfigContainer {
    public JSONObject values;
}
