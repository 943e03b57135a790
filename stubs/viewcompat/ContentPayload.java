// Stand-in for AndroidX core ContentInfoCompat.Compat: the parts of a content payload.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}
