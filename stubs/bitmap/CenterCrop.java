// Stand-in for Glide CenterCrop: scales the bitmap to cover the target and crops the middle.
package bitmap;

import android.graphics.Bitmap;

public final class CenterCrop extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        if (source.getWidth() == width && source.getHeight() == height) {
            return source;
        }
        float scale = DownsampleStrategy.CENTER_OUTSIDE.getScaleFactor(source.getWidth(), source.getHeight(), width, height);
        return drawCentered(source, width, height, scale);
    }
}
