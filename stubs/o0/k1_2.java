// Stand-in for AdMob's background query-info task (renamed): the stand-in SDK generates no query info and reports that to the callback.
package o0;

import android.content.Context;

public class k1_2 implements Runnable {
    private final x5.a_2 callback;

    public k1_2(Context context, e5.a_2 format, e5.f_2 request, Object extras, x5.a_2 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure("Ads are not available");
    }
}
