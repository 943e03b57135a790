// Stand-in for Glide BitmapTransformation: reshapes a decoded bitmap for the size of its target.
package bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public abstract class BitmapTransformation {
    /** Returns the bitmap to show in a target of the given size (the same one if nothing changes). */
    public abstract Bitmap transform(Bitmap source, int width, int height);

    /** Draws the source scaled by {@code scale} and centred in a width x height bitmap. */
    static Bitmap drawCentered(Bitmap source, int width, int height, float scale) {
        if (width <= 0 || height <= 0) {
            return source;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
