// Stand-in for play-services BaseGmsClient: p() is the connected service interface; never connected here.
package g6;

import android.os.IInterface;

public abstract class e_2 implements i_2 {
    public IInterface p() {
        // Always throws; the real client returns its service once connected.
        throw new IllegalStateException("Not connected");
    }
}
