// Stand-in for Glide BitmapImageViewTarget / DrawableImageViewTarget: puts a loaded image into an ImageView.
package target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class TypedImageViewTarget {
    public final ImageView view;
    /** 0: the view gets a Bitmap; 1: a Drawable. */
    public final int kind;

    public TypedImageViewTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** Sets the loaded image (a Bitmap or a Drawable) on the view, or clears it for null. */
    public void setResource(Object resource) {
        if (resource == null) {
            view.setImageDrawable(null);
        } else if (kind == 0) {
            view.setImageBitmap(resource instanceof Bitmap ? (Bitmap) resource : toBitmap((Drawable) resource));
        } else if (resource instanceof Bitmap) {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), (Bitmap) resource));
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
