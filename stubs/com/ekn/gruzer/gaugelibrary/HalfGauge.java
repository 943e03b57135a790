// Stand-in for the gauge library's HalfGauge: a half-circle dial with coloured ranges, a needle at the value,
// and the value, minimum and maximum written under it.
package com.ekn.gruzer.gaugelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import gauge.GaugeRange;

/**
 * Draws its own half-circle dial: each range becomes an arc between 180 and 360 degrees, the
 * needle points at the clamped value, and the labels show the minimum, the maximum and the value
 * rounded to two decimals. Each setter only stores its value and calls invalidate. For example,
 * with a minimum of 0, a maximum of 100 and a value of 25, the needle points at 225 degrees.
 */
public class HalfGauge extends View {
    private final List<GaugeRange> ranges = new ArrayList<>();
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private double minValue;
    private double maxValue = 100;
    private double value;

    public HalfGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.BUTT);
        needlePaint.setColor(0xFF616161);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(0xFF9E9E9E);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** addRange. */
    public void a(GaugeRange range) {
        ranges.add(range);
        invalidate();
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(double value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float stroke = width / 12f;
        float radius = Math.min(width / 2f, height * 0.8f) - stroke / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + stroke / 2f + radius;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        arcPaint.setStrokeWidth(stroke);
        double span = maxValue - minValue;
        for (GaugeRange range : ranges) {
            double from = clamp(range.start);
            double to = clamp(range.end);
            if (span <= 0 || to <= from) {
                continue;
            }
            arcPaint.setColor(range.color);
            float start = 180f + (float) ((from - minValue) / span * 180.0);
            float sweep = (float) ((to - from) / span * 180.0);
            canvas.drawArc(arcRect, start, sweep, false, arcPaint);
        }
        // A span of zero or less puts the needle at the minimum instead of dividing by it.
        double fraction = span <= 0 ? 0 : (clamp(value) - minValue) / span;
        double angle = Math.toRadians(180.0 + fraction * 180.0);
        float needle = radius - stroke;
        needlePaint.setStrokeWidth(stroke / 4f);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * needle), cy + (float) (Math.sin(angle) * needle), needlePaint);
        canvas.drawCircle(cx, cy, stroke / 3f, needlePaint);
        float bottom = getPaddingTop() + height;
        textPaint.setTextSize(stroke * 0.9f);
        float labelY = Math.min(bottom - 2f, cy + stroke * 1.2f);
        canvas.drawText(format(minValue), cx - radius, labelY, textPaint);
        canvas.drawText(format(maxValue), cx + radius, labelY, textPaint);
        textPaint.setTextSize(stroke * 1.3f);
        canvas.drawText(format(value), cx, Math.min(bottom - 2f, cy + stroke * 1.6f), textPaint);
    }

    private double clamp(double v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private static String format(double v) {
        if (Double.isNaN(v) || Double.isInfinite(v)) {
            return String.valueOf(v);
        }
        return BigDecimal.valueOf(v).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
