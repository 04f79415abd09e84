package app.core;

import android.animation.ValueAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import caltanor.fgl.com.douglas.R;

// A runnable class that zooms the images in and fades them out.
public final class ZoomInRunnable implements Runnable {

    // A reference to the holder containing the zooming views.
    public final AnimatedItemHolder holder;

    // The display density
    public final float density;

    // Creates a new instance of the class
    public ZoomInRunnable(AnimatedItemHolder holder, float density) {
        // Assigns the holder
        this.holder = holder;

        this.density = density;
    }

    // Overrides the run function
    @Override
    public void run() {
        // Creates a new zooming instance
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Both value animators last 1000 ms and start in the same run, so the zoom and the fade
        // progress together.
        animator.setDuration(1000);

        // Adds the callback to handle updates
        animator.addUpdateListener(new ZoomInUpdateListener(holder));
        animator.start();

        // Loads the top image animation
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.zoom_in_click_cart);
        holder.binding.topImage.startAnimation(animation);

        // loads the bottom image animation.
        animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.zoom_in_click_cart);
        // A separate Animation is loaded for each image so the two views do not share one
        // instance.
        holder.binding.bottomImage.startAnimation(animation);

        // Fades out by creating a new fade-out properties animator and assigning the update listener
        ValueAnimator fadeOutProperAnimation = ValueAnimator.ofFloat(1f, 0f);
        fadeOutProperAnimation.setDuration(1000);
        fadeOutProperAnimation.addUpdateListener(new FadeOutUpdateListener(holder));
        fadeOutProperAnimation.start();

        // Assigns the listener to handle the animation callbacks.
        fadeOutProperAnimation.addListener(new HolderAnimatorListener(holder, density));

        // Marks the holder as animated
        holder.animated = true;
    }
}
