// Stand-in for AndroidX core ResourcesCompat.getDrawable.
package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompatHelper {
    private ResourcesCompatHelper() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
