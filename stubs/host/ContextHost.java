// Stand-in for a library holder of a Context (the own-store-page action opens this context's app page).
package host;

import android.content.Context;

public class ContextHost {
    public Context context;
}
