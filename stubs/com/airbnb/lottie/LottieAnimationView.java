// Stand-in for Lottie LottieAnimationView: reads a small Lottie JSON raw resource (one rect or ellipse shape
// with a solid fill) and draws that shape in its colour.
package com.airbnb.lottie;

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
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the shape from a raw JSON resource and shows it (applied on the main thread whatever thread asked). */
    public void setAnimation(int rawRes) {
        ShapeDrawable drawable;
        // The file is read and parsed on the calling thread here, where Lottie parses off the main
        // thread and caches compositions by resource.
        try (InputStream in = getResources().openRawResource(rawRes)) {
            drawable = new ShapeDrawable(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException | RuntimeException e) {
            // A bad file only logs here, where Lottie's default failure listener throws
            // IllegalStateException for parse errors.
            Log.w("LottieAnimationView", "Unable to parse composition " + rawRes, e);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setImageDrawable(drawable);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setImageDrawable(drawable));
        }
    }

    /** The file's one shape ("rc" or "el", centre "p", size "s") with its fill colour "c", scaled to the bounds. */
    private static final class ShapeDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final float width;
        final float height;
        final boolean ellipse;
        final JSONArray position;
        final JSONArray size;

        /**
         * Only the first layer's first shape and a fill as the second shape are read; other layers
         * and keyframes are ignored, so nothing animates.
         */
        ShapeDrawable(JSONObject root) throws JSONException {
            width = (float) root.getDouble("w");
            height = (float) root.getDouble("h");
            JSONArray shapes = root.getJSONArray("layers").getJSONObject(0).getJSONArray("shapes");
            JSONObject shape = shapes.getJSONObject(0);
            ellipse = "el".equals(shape.getString("ty"));
            position = shape.getJSONObject("p").getJSONArray("k");
            size = shape.getJSONObject("s").getJSONArray("k");
            JSONArray c = shapes.getJSONObject(1).getJSONObject("c").getJSONArray("k");
            paint.setColor(Color.argb((float) c.getDouble(3), (float) c.getDouble(0), (float) c.getDouble(1), (float) c.getDouble(2)));
        }

        @Override
        public void draw(Canvas canvas) {
            int save = canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            canvas.scale(getBounds().width() / width, getBounds().height() / height);
            float cx = (float) position.optDouble(0), cy = (float) position.optDouble(1);
            float w = (float) size.optDouble(0), h = (float) size.optDouble(1);
            RectF rect = new RectF(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
            if (ellipse) {
                canvas.drawOval(rect, paint);
            } else {
                canvas.drawRect(rect, paint);
            }
            canvas.restoreToCount(save);
        }

        @Override
        public int getIntrinsicWidth() {
            return Math.round(width);
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(height);
        }

        @Override
        public void setAlpha(int alpha) {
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
}
