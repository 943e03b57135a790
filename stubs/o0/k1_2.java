// Stand-in for AdMob's background query-info task: the stand-in SDK generates no query info and reports that to the callback.
package o0;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class k1_2 implements Runnable {
    private final QueryInfoGenerationCallback callback;

    public k1_2(Context context, AdFormat format, AdRequest request, Object extras, QueryInfoGenerationCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure("Ads are not available");
    }
}
