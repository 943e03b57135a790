/*
 * onDraw paints the gauge from three pieces of state: progress, the wave phase and the count of
 * frames still to animate. setProgress and attaching to a window restart a Runnable that reposts
 * itself, advancing the phase and redrawing until the count runs out or the view is detached or
 * hidden; detaching removes it. Each frame clips to the circle and draws a back and a front wave
 * offset in phase, then the border and the centred percentage.
 */
package com.calvetec.charge.sound.alert.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round battery gauge filled with moving water up to the level (0-100) and the level written in
 * the middle.
 */
public class WaveView extends View {

    /**
     * Delay between wave frames, in milliseconds.
     */
    private static final long FRAME_DELAY = 40L;
    /** The water moves for about three seconds after each change, then rests. */
    private static final int FRAMES_PER_CHANGE = 75;

    private int progress;
    private float phase;
    private int framesLeft;
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();

    private final Runnable animator = new Runnable() {
        @Override
        public void run() {
            // Each frame moves the wave by 0.15 rad, so a full cycle takes about 42 frames;
            // wrapping at 2π keeps the float from growing without bound.
            phase += 0.15f;
            if (phase > (float) (2 * Math.PI)) {
                phase -= (float) (2 * Math.PI);
            }
            invalidate();
            framesLeft--;
            // The loop ends by not reposting, so a hidden view stays still until the next
            // setProgress or attach.
            if (framesLeft > 0 && isAttachedToWindow() && getVisibility() == VISIBLE) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wavePaint.setColor(Color.parseColor("#4CAF50"));
        wavePaint.setStyle(Paint.Style.FILL);
        backWavePaint.setColor(Color.parseColor("#A5D6A7"));
        backWavePaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.parseColor("#388E3C"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6f);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /** Sets the level shown, clamped to 0-100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        // Lets accessibility services read the level, for example "42%".
        setContentDescription(this.progress + "%");
        invalidate();
        startWaves();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startWaves();
    }

    private void startWaves() {
        framesLeft = FRAMES_PER_CHANGE;
        // Removing any pending frame first keeps exactly one loop running when progress changes
        // quickly.
        removeCallbacks(animator);
        // Before attachment nothing is posted; onAttachedToWindow starts the loop then.
        if (isAttachedToWindow()) {
            postDelayed(animator, FRAME_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(animator);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The circle uses the smaller side so it fits a non-square view; the radius leaves room
        // for the 6 px border stroke.
        float size = Math.min(width, height);
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = size / 2f - borderPaint.getStrokeWidth();
        float left = cx - radius;
        float top = cy - radius;
        float diameter = radius * 2f;

        canvas.save();
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);

        float waterLine = top + diameter * (1f - progress / 100f);
        // Empty and full gauges get a flat surface, so no wave crest shows past either edge.
        float amplitude = progress == 0 || progress == 100 ? 0f : diameter * 0.04f;
        // The back wave is shifted by 1.5 rad and drawn first, so the front wave covers it except
        // where the two differ.
        drawWave(canvas, left, diameter, waterLine, amplitude, phase + 1.5f, backWavePaint);
        drawWave(canvas, left, diameter, waterLine, amplitude, phase, wavePaint);
        canvas.restore();

        canvas.drawCircle(cx, cy, radius, borderPaint);
        textPaint.setTextSize(size / 5f);
        float textY = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(progress + "%", cx, textY, textPaint);
    }

    private void drawWave(Canvas canvas, float left, float diameter, float waterLine, float amplitude,
                          float shift, Paint paint) {
        wavePath.reset();
        // The path closes far below the water line, so everything under the wave is filled; the
        // circle clip trims the excess.
        float bottom = waterLine + diameter * 2f;
        wavePath.moveTo(left, bottom);
        int steps = 40;
        for (int i = 0; i <= steps; i++) {
            float x = left + diameter * i / steps;
            // i runs from 0 to 40 across the diameter, so the sine spans 1.5 periods across the
            // gauge.
            float y = waterLine + amplitude * (float) Math.sin(2 * Math.PI * i / steps * 1.5 + shift);
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(left + diameter, bottom);
        wavePath.close();
        canvas.drawPath(wavePath, paint);
    }
}
