// Stand-in for Glide FitCenter: scales the bitmap to fit inside the target, keeping its aspect ratio.
package bitmap;

import android.graphics.Bitmap;

public final class FitCenter extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        // Non-positive sizes return the source here, where Glide's BitmapTransformation throws
        // IllegalArgumentException.
        if (width <= 0 || height <= 0) {
            return source;
        }
        float scale = DownsampleStrategy.FIT_CENTER.getScaleFactor(source.getWidth(), source.getHeight(), width, height);
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        if (w == source.getWidth() && h == source.getHeight()) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, w, h, true);
    }
}
