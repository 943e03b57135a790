// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult: starts the intent with
// startActivityForResult; the answer is the ActivityResult (result code and data).
package app.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.b_2;
import androidx.activity.result.contract.ActivityResultContract;

public final class StartForResultContract extends ActivityResultContract<Intent, b_2> {
    @Override
    public void start(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public b_2 parseResult(int resultCode, Intent data) {
        return new b_2(resultCode, data);
    }
}
