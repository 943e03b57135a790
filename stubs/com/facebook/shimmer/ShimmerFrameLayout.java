// Stand-in for Facebook Shimmer ShimmerFrameLayout: a frame that shows its children with a sweeping shine
// over them, started when attached and stopped by stopShimmer().
package com.facebook.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import shimmer.ShimmerDrawable;

public class ShimmerFrameLayout extends FrameLayout {
    /** The shine drawn over the children. */
    public final ShimmerDrawable w = new ShimmerDrawable();
    private boolean stopped;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        w.setCallback(this);
    }

    public void stopShimmer() {
        stopped = true;
        w.e.cancel();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!stopped && getVisibility() == View.VISIBLE && !w.e.isStarted()) {
            w.e.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        w.e.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible again does not restart the shine here, where Shimmer restarts it if it
        // was stopped for visibility.
        if (visibility != View.VISIBLE) {
            w.e.cancel();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        w.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        w.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return super.verifyDrawable(who) || who == w;
    }
}
