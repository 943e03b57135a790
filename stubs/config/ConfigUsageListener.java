// Stand-in for the Firebase Remote Config personalization listener: told when an activated value is read.
package config;

import configstore.ConfigSnapshot;

public interface ConfigUsageListener {
    void onConfigUsed(String key, ConfigSnapshot snapshot);
}
