// Stand-in for AndroidX ActivityResult: result code v and data intent w.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int v;
    public final Intent w;

    public ActivityResult(int resultCode, Intent data) {
        this.v = resultCode;
        this.w = data;
    }
}
