// Stand-in for Glide DownsampleStrategy: how far a decoded image may be scaled to fit its target.
package bitmap;

public abstract class DownsampleStrategy {
    /** Scale so that the image covers the target (crop). */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.max(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }
    };

    /** Scale so that the image fits inside the target, never up. */
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min(1f, FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    };

    /** Scale so that the image fits inside the target. */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }
    };

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
