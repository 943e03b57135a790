// Stand-in for Firebase Crashlytics' analytics event receiver.
package v8;

import android.os.Bundle;

public interface a_2 {
    void f(Bundle params);
}
