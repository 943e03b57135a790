// Stand-in for a builder the SDK code shares: a crash-report thread entry (w = name, y = importance, x = frames) and a ToStringHelper value holder (x = value, y = next).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class fd1 {
    public String w;
    public Object x;
    public Object y;

    public fd1(Object tag) {
    }

    public fd1(int kind) {
    }

    /** Builds the crash-report thread entry. */
    public Object g() {
        Map<String, Object> thread = new HashMap<>();
        thread.put("name", w);
        thread.put("importance", y);
        thread.put("frames", x);
        return thread;
    }
}
