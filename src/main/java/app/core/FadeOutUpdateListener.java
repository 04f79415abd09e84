/*
 * Each frame's animated value is cast to Float and set as the overlay's alpha, so the animator
 * driving it must animate floats.
 */
package app.core;

import android.animation.ValueAnimator;

/**
 * Fades the touch mark out after the tap (1 to 0).
 */
public final class FadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedItemHolder holder;

    public FadeOutUpdateListener(AnimatedItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        holder.binding.overlay.setAlpha((Float) animator.getAnimatedValue());
    }
}
