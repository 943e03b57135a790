// Stand-in for Glide BaseRequestOptions: signature and transformation of a load (a theme is taken, not needed).
package request;

import android.content.res.Resources;

import bitmap.BitmapTransformation;
import bitmap.DownsampleStrategy;
import load.Key;

public class BaseRequestOptions implements Cloneable {
    private static final int SIGNATURE = 1 << 10;
    private static final int TRANSFORMATION = 1 << 11;
    private static final int THEME = 1 << 15;

    /** Bits of the options set so far. */
    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform;
    public Key signature;
    public DownsampleStrategy downsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE;
    public BitmapTransformation transformation;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /**
     * Only the THEME flag is set here and the theme itself is dropped, unlike Glide, which keeps
     * the theme for decoding resource drawables.
     */
    public BaseRequestOptions theme(Resources.Theme theme) {
        fields |= THEME;
        return this;
    }

    public BaseRequestOptions signature(Key signature) {
        this.signature = signature;
        fields |= SIGNATURE;
        return this;
    }

    /** Sets the downsampling and the transformation, applied only if the image needs them. */
    public BaseRequestOptions optionalTransform(DownsampleStrategy strategy, BitmapTransformation transformation) {
        this.downsampleStrategy = strategy;
        this.transformation = transformation;
        fields |= TRANSFORMATION;
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
