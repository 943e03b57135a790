package app.coroutines;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a null check animation listener.
 */
public final class NullCheckAnimatorListener implements Animator.AnimatorListener {

    /**
     * Each callback only calls Intrinsics.checkNotNullParameter with the animator and its parameter name, and does nothing
     * else.
     */
    @Override
    public void onAnimationCancel(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
