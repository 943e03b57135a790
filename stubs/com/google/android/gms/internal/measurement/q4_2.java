// Stand-in for Firebase Analytics' content-provider config loader: the resolver and uri it queries and the columns it asks for.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class q4_2 {
    public static final String[] D = {"key", "value"};

    public ContentResolver v;
    public Uri w;
}
