// Stand-in for AndroidX WorkManager's network-state tracker: re-reads the network state when connectivity changes (nothing keeps it).
package tracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkTracker {
    public static final String TAG = "NetworkStateTracker";

    private Context context;

    public Object readState() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Gives a bare connected flag, while WorkManager returns a full NetworkState.
        return info != null && info.isConnected();
    }

    public void setState(Object newState) {
    }
}
