/*
 * A mutable grid cell whose type decides whether resId or uri is read. A new item starts as type
 * -1 with resId 0 and a null uri.
 */
package app.model;

import android.net.Uri;

/**
 * One cell of the animation grid. type -1 is a built-in Lottie animation (resId, a raw resource),
 * 0 a picked video (uri) and any other value a picked image (uri).
 */
public final class AnimationItem {
    public int type = -1;
    public int resId;
    public Uri uri;

    public AnimationItem() {
    }
}
