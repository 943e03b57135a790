// Stand-in for Glide BitmapImageViewTarget / DrawableImageViewTarget: puts a loaded image into an ImageView.
package target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class TypedImageViewTarget {
    public final ImageView view;

    /** kind 0 is a Bitmap target, 1 a Drawable one; the app makes Drawable ones, shown the same way here. */
    public TypedImageViewTarget(ImageView view, int kind) {
        this.view = view;
    }

    /** Sets the loaded Bitmap on the view, or clears it for null (a failed load). */
    public void setResource(Object resource) {
        view.setImageDrawable(resource == null ? null : new BitmapDrawable(view.getResources(), (Bitmap) resource));
    }
}
