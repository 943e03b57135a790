// Stand-in for Facebook Shimmer ShimmerDrawable: a light band that sweeps across its bounds while e runs.
package shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class ShimmerDrawable extends Drawable {
    /** Drives the sweep: 0 to 1, repeating. */
    public final ValueAnimator e = ValueAnimator.ofFloat(0f, 1f);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private int shaderWidth = -1;

    public ShimmerDrawable() {
        e.setDuration(1000L);
        e.setRepeatCount(ValueAnimator.INFINITE);
        e.setRepeatMode(ValueAnimator.RESTART);
        e.setInterpolator(new LinearInterpolator());
        e.addUpdateListener(animation -> invalidateSelf());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        if (width <= 0 || bounds.height() <= 0 || !e.isRunning()) {
            return;
        }
        if (shaderWidth != width) {
            shaderWidth = width;
            // Colours, stops and band width are fixed in this stub, unlike Shimmer, which takes
            // them from its Shimmer configuration.
            paint.setShader(new LinearGradient(0, 0, width, 0,
                    new int[] {0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, new float[] {0.3f, 0.5f, 0.7f},
                    Shader.TileMode.CLAMP));
        }
        float progress = (Float) e.getAnimatedValue();
        matrix.setTranslate(bounds.left - width + 2f * width * progress, bounds.top);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Shimmer's own setAlpha does nothing, while this stub applies the alpha to the paint.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
