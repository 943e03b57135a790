// Stand-in for Glide CenterInside: shrinks the bitmap to fit inside the target, never enlarges it.
package bitmap;

import android.graphics.Bitmap;

public final class CenterInside extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        if (source.getWidth() <= width && source.getHeight() <= height) {
            return source;
        }
        return new FitCenter().transform(source, width, height);
    }
}
