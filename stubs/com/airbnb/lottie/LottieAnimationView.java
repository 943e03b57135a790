// Stand-in for Lottie LottieAnimationView: reads a small Lottie JSON raw resource (one rect or ellipse shape
// with a solid fill), draws that shape in its colour, and plays and loops it as the layout asks.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Layout attributes read (app namespace): {@code lottie_rawRes} (reference), {@code lottie_autoPlay}
 * (boolean), {@code lottie_loop} (boolean), {@code lottie_repeatCount} (integer, -1 = forever).
 */
public class LottieAnimationView extends ImageView {
    private static final String TAG = "LottieAnimationView";
    private static final SparseArray<Composition> CACHE = new SparseArray<>();

    private final ShapeDrawable drawable = new ShapeDrawable();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private boolean autoPlay;
    private boolean playRequested;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(animation -> {
            drawable.progress = (Float) animation.getAnimatedValue();
            drawable.invalidateSelf();
        });
        int rawRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("lottie_rawRes".equals(name)) {
                    rawRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("lottie_autoPlay".equals(name)) {
                    autoPlay = attrs.getAttributeBooleanValue(i, false);
                } else if ("lottie_loop".equals(name)) {
                    if (attrs.getAttributeBooleanValue(i, false)) {
                        animator.setRepeatCount(ValueAnimator.INFINITE);
                    }
                } else if ("lottie_repeatCount".equals(name)) {
                    animator.setRepeatCount(attrs.getAttributeIntValue(i, 0));
                }
            }
        }
        playRequested = autoPlay;
        if (rawRes != 0) {
            setAnimation(rawRes);
        }
    }

    /** Loads the animation from a raw JSON resource and shows its first frame (playing on if asked). */
    public void setAnimation(int rawRes) {
        Composition composition;
        synchronized (CACHE) {
            composition = CACHE.get(rawRes);
        }
        if (composition == null) {
            try (InputStream in = getResources().openRawResource(rawRes)) {
                composition = Composition.parse(readAll(in));
            } catch (IOException | JSONException | RuntimeException e) {
                Log.w(TAG, "Unable to parse composition " + rawRes, e);
                return;
            }
            synchronized (CACHE) {
                CACHE.put(rawRes, composition);
            }
        }
        // As with a loaded composition, it is applied on the main thread whatever thread asked.
        Composition loaded = composition;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setComposition(loaded);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setComposition(loaded));
        }
    }

    private void setComposition(Composition composition) {
        animator.cancel();
        drawable.composition = composition;
        drawable.progress = 0f;
        animator.setDuration(composition.durationMillis());
        setImageDrawable(null);
        setImageDrawable(drawable);
        if (playRequested && isAttachedToWindow()) {
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playRequested && drawable.composition != null && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A value of the JSON: static ({"a":0,"k":v}) or keyframed ({"a":1,"k":[{"t":..,"s":[..]},..]}). */
    private static final class Value {
        final float[] times;
        final float[][] values;

        Value(float[] times, float[][] values) {
            this.times = times;
            this.values = values;
        }

        static Value of(JSONObject property, float[] fallback) throws JSONException {
            if (property == null || !property.has("k")) {
                return new Value(new float[] {0f}, new float[][] {fallback});
            }
            Object k = property.get("k");
            if (k instanceof JSONArray && ((JSONArray) k).length() > 0 && ((JSONArray) k).get(0) instanceof JSONObject) {
                JSONArray frames = (JSONArray) k;
                List<float[]> list = new ArrayList<>();
                float[] times = new float[frames.length()];
                for (int i = 0; i < frames.length(); i++) {
                    JSONObject frame = frames.getJSONObject(i);
                    times[i] = (float) frame.optDouble("t", 0);
                    Object s = frame.opt("s");
                    if (s == null && i > 0) {
                        // A last keyframe may carry only its time; it holds the previous end value.
                        JSONObject previous = frames.getJSONObject(i - 1);
                        s = previous.opt("e") != null ? previous.opt("e") : previous.opt("s");
                    }
                    list.add(numbers(s, fallback));
                }
                return new Value(times, list.toArray(new float[0][]));
            }
            return new Value(new float[] {0f}, new float[][] {numbers(k, fallback)});
        }

        static float[] numbers(Object value, float[] fallback) throws JSONException {
            if (value instanceof Number) {
                return new float[] {((Number) value).floatValue()};
            }
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                float[] result = new float[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    result[i] = (float) array.getDouble(i);
                }
                return result;
            }
            return fallback;
        }

        float[] at(float frame) {
            if (values.length == 1 || frame <= times[0]) {
                return values[0];
            }
            for (int i = 1; i < values.length; i++) {
                if (frame <= times[i]) {
                    float span = times[i] - times[i - 1];
                    float f = span <= 0 ? 1f : (frame - times[i - 1]) / span;
                    float[] a = values[i - 1];
                    float[] b = values[i];
                    float[] out = new float[Math.min(a.length, b.length)];
                    for (int j = 0; j < out.length; j++) {
                        out[j] = a[j] + (b[j] - a[j]) * f;
                    }
                    return out;
                }
            }
            return values[values.length - 1];
        }
    }

    /** The parsed file: size, frames, and the one shape with its fill and layer transform. */
    private static final class Composition {
        float width;
        float height;
        float frameRate;
        float inPoint;
        float outPoint;
        boolean ellipse;
        Value size;
        Value position;
        Value roundness;
        Value color;
        Value fillOpacity;
        Value layerAnchor;
        Value layerPosition;
        Value layerScale;
        Value layerRotation;
        Value layerOpacity;

        long durationMillis() {
            float frames = Math.max(1f, outPoint - inPoint);
            return Math.max(1L, (long) (frames / frameRate * 1000f));
        }

        static Composition parse(String json) throws JSONException {
            JSONObject root = new JSONObject(json);
            Composition c = new Composition();
            c.width = (float) root.optDouble("w", 100);
            c.height = (float) root.optDouble("h", 100);
            c.frameRate = (float) root.optDouble("fr", 30);
            if (c.frameRate <= 0) {
                c.frameRate = 30;
            }
            c.inPoint = (float) root.optDouble("ip", 0);
            c.outPoint = (float) root.optDouble("op", c.inPoint + c.frameRate);
            float[] center = {c.width / 2f, c.height / 2f};
            JSONObject layer = null;
            JSONArray layers = root.optJSONArray("layers");
            if (layers != null && layers.length() > 0) {
                layer = layers.getJSONObject(0);
            }
            JSONObject transform = layer == null ? null : layer.optJSONObject("ks");
            c.layerAnchor = Value.of(transform == null ? null : transform.optJSONObject("a"), new float[] {0f, 0f});
            c.layerPosition = Value.of(transform == null ? null : transform.optJSONObject("p"), new float[] {0f, 0f});
            c.layerScale = Value.of(transform == null ? null : transform.optJSONObject("s"), new float[] {100f, 100f});
            c.layerRotation = Value.of(transform == null ? null : transform.optJSONObject("r"), new float[] {0f});
            c.layerOpacity = Value.of(transform == null ? null : transform.optJSONObject("o"), new float[] {100f});
            JSONObject shape = layer == null ? null : find(layer.optJSONArray("shapes"), "rc", "el");
            JSONObject fill = layer == null ? null : find(layer.optJSONArray("shapes"), "fl", null);
            c.ellipse = shape != null && "el".equals(shape.optString("ty"));
            c.size = Value.of(shape == null ? null : shape.optJSONObject("s"), new float[] {c.width, c.height});
            c.position = Value.of(shape == null ? null : shape.optJSONObject("p"), center);
            c.roundness = Value.of(shape == null ? null : shape.optJSONObject("r"), new float[] {0f});
            c.color = Value.of(fill == null ? null : fill.optJSONObject("c"), new float[] {0f, 0f, 0f, 1f});
            c.fillOpacity = Value.of(fill == null ? null : fill.optJSONObject("o"), new float[] {100f});
            return c;
        }

        /** The first item (depth first, groups "it" included) whose "ty" is one of the two kinds. */
        private static JSONObject find(JSONArray items, String kind, String otherKind) throws JSONException {
            if (items == null) {
                return null;
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                String type = item.optString("ty");
                if (type.equals(kind) || type.equals(otherKind)) {
                    return item;
                }
                JSONObject inner = find(item.optJSONArray("it"), kind, otherKind);
                if (inner != null) {
                    return inner;
                }
            }
            return null;
        }
    }

    /** Draws the composition's shape at the current progress, scaled to the bounds. */
    private static final class ShapeDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF rect = new RectF();
        Composition composition;
        float progress;
        int alpha = 255;

        @Override
        public void draw(Canvas canvas) {
            Composition c = composition;
            if (c == null) {
                return;
            }
            float frame = c.inPoint + (c.outPoint - c.inPoint) * progress;
            int save = canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            canvas.scale(getBounds().width() / c.width, getBounds().height() / c.height);
            float[] position = c.layerPosition.at(frame);
            float[] anchor = c.layerAnchor.at(frame);
            float[] scale = c.layerScale.at(frame);
            canvas.translate(position[0], position.length > 1 ? position[1] : 0f);
            canvas.rotate(c.layerRotation.at(frame)[0]);
            canvas.scale(scale[0] / 100f, (scale.length > 1 ? scale[1] : scale[0]) / 100f);
            canvas.translate(-anchor[0], anchor.length > 1 ? -anchor[1] : 0f);
            float[] size = c.size.at(frame);
            float[] center = c.position.at(frame);
            float w = size[0];
            float h = size.length > 1 ? size[1] : size[0];
            float cx = center[0];
            float cy = center.length > 1 ? center[1] : center[0];
            rect.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
            paint.setColor(color(c.color.at(frame), c.fillOpacity.at(frame)[0] / 100f * c.layerOpacity.at(frame)[0] / 100f));
            if (c.ellipse) {
                canvas.drawOval(rect, paint);
            } else {
                float r = c.roundness.at(frame)[0];
                canvas.drawRoundRect(rect, r, r, paint);
            }
            canvas.restoreToCount(save);
        }

        private int color(float[] rgba, float opacity) {
            float scale = 1f;
            for (int i = 0; i < Math.min(3, rgba.length); i++) {
                if (rgba[i] > 1f) {
                    scale = 255f;
                }
            }
            float r = rgba.length > 0 ? rgba[0] / scale : 0f;
            float g = rgba.length > 1 ? rgba[1] / scale : 0f;
            float b = rgba.length > 2 ? rgba[2] / scale : 0f;
            float a = (rgba.length > 3 ? Math.min(1f, rgba[3] > 1f ? rgba[3] / 255f : rgba[3]) : 1f) * opacity * (alpha / 255f);
            return Color.argb(clamp(a), clamp(r), clamp(g), clamp(b));
        }

        private static int clamp(float unit) {
            return Math.max(0, Math.min(255, Math.round(unit * 255f)));
        }

        @Override
        public int getIntrinsicWidth() {
            return composition == null ? -1 : Math.round(composition.width);
        }

        @Override
        public int getIntrinsicHeight() {
            return composition == null ? -1 : Math.round(composition.height);
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
