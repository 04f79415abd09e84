package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Runs the return stage once the fade-out animator ends; the cancel, repeat and start callbacks
 * are ignored.
 */
public final class HolderAnimatorListener implements Animator.AnimatorListener {

    // A reference to the holder containing the zooming views.
    public final AnimatedItemHolder holder;

    // The display density
    public final float density;

    public HolderAnimatorListener(AnimatedItemHolder holder, float density) {
        // Assigns the holder
        this.holder = holder;

        this.density = density;
    }

    // Called when the animation ends
    @Override
    public void onAnimationEnd(Animator animator) {

        // Creates a new value animator and assigns its update listener.
        ValueAnimator animatorUpdateListener = ValueAnimator.ofFloat(1f, 0f);
        // Lasts 1000 ms, like the top image move below. That move goes to -200 * density, for
        // example -400 px at density 2. animate() returns the view's single property animator, so
        // the end action attaches to that same move.
        animatorUpdateListener.setDuration(1000);
        animatorUpdateListener.addUpdateListener(new ReturnUpdateListener(holder));

        // Starts the animator
        animatorUpdateListener.start();

        // Animates the top image
        holder.binding.topImage
                .animate()
                .translationX(0f)
                .translationY(-200f * density)
                .setDuration(1000);

        // Continues once the top image has moved
        holder.binding.topImage.animate().withEndAction(
                new ReturnEndAction(holder, density));
    }

    // called when the animation is canceled.
    @Override
    public void onAnimationCancel(Animator animator) {
        // Does nothing
    }

    // Called when the animation repeats.
    @Override
    public void onAnimationRepeat(Animator animator) {
        // Does nothing
    }

    // Called when the animation start
    @Override
    public void onAnimationStart(Animator animator) {
        // Does nothing
    }

}
