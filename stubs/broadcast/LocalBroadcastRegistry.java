// Stand-in for the ads SDK's in-process broadcast registry: the receivers it forwards matching intents to, with their filters.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

public final class LocalBroadcastRegistry {
    public final Map<BroadcastReceiver, IntentFilter> receivers = new HashMap<>();
}
