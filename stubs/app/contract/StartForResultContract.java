// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult: starts the intent with
// startActivityForResult; the answer is the ActivityResult (result code and data).
package app.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class StartForResultContract extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public void start(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
