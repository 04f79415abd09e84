package app.core;

import android.animation.ValueAnimator;

/**
 * Fades the second block in while the first zooms (0 to 1).
 */
public final class ZoomInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedItemHolder holder;

    public ZoomInUpdateListener(AnimatedItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        holder.binding.bottomImage.setAlpha((Float) animator.getAnimatedValue());
    }
}
