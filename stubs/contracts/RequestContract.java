// Stand-in for AndroidX ActivityResultContracts.RequestPermission (kind 0): asks for one permission
// through Activity.requestPermissions; the answer is true when it was granted. A permission already
// held is answered at once, without asking.
package contracts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;

public final class RequestContract extends ActivityResultContract<String, Boolean> {
    public RequestContract(int kind) {
    }

    @Override
    public void start(Activity activity, String permission, int requestCode) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            activity.onRequestPermissionsResult(requestCode, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        } else {
            activity.requestPermissions(new String[]{permission}, requestCode);
        }
    }

    @Override
    public Boolean parseResult(int resultCode, Intent data) {
        // Only the result code counts in this stub. AndroidX also gives false for null data and
        // needs the first grant result in the data to be PERMISSION_GRANTED.
        return resultCode == Activity.RESULT_OK;
    }
}
