package app.coroutines;

import android.animation.Animator;

import com.google.android.material.datepicker.d_2;

/**
 * Represents a null check animation listener.
 */
public final class NullCheckAnimatorListener implements Animator.AnimatorListener {

    /**
     * Each callback only calls d_2.e with the animator and its parameter name, and does nothing
     * else.
     */
    @Override
    public void onAnimationCancel(final Animator animator) {
        d_2.e(animator, "animator");
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        d_2.e(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        d_2.e(animator, "animator");
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        d_2.e(animator, "animator");
    }
}
