// Stand-in for the Firebase analytics connector implementation: a() logs an event, which records nothing here.
package n8;

import android.os.Bundle;

public class c_2 implements b_2 {
    public void a(String origin, String name, Bundle params) {
    }
}
