// Stand-in for AndroidX ActivityResultContract: how a launcher starts its request and reads the answer.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    /** Starts the request from the activity under the given request code. */
    public abstract void start(Activity activity, I input, int requestCode);

    /** Turns the activity's result (or RESULT_OK / RESULT_CANCELED for a permission) into the output. */
    public abstract O parseResult(int resultCode, Intent data);
}
