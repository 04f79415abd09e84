package app.core;

import android.animation.ValueAnimator;

/**
 * Fades the second block out again while the first slides away (1 to 0).
 */
public final class ReturnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedItemHolder holder;

    public ReturnUpdateListener(AnimatedItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        holder.binding.bottomImage.setAlpha((Float) animator.getAnimatedValue());
    }
}
