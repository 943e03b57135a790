// Stand-in for Firebase Analytics' event listener interface (app id, event name, parameters).
package app.measurement.task;

import android.os.Bundle;

public interface w3_2 {
    void b(String appId, String name, Bundle params);
}
