package app.core;

import android.view.View;

import app.auth2.ViewRunnable;

// A runnable class that shows the images and moves them.
public final class FadeInRunnable implements Runnable {

    // A reference to the holder.
    public final TutorialItemHolder holder;

    // The display density
    public final float density;

    // Creates a new runnable
    public FadeInRunnable(TutorialItemHolder holder, float density) {
        // Assigns the holder
        this.holder = holder;

        // Density is read once by the caller, so every offset here uses the same scale.
        this.density = density;
    }

    // Overrides the run function
    @Override
    public void run() {
        // Changes their visibility
        holder.binding.imageOne.setVisibility(View.VISIBLE);
        // Images one and two are shown before they move, since resetViews hides them. Each image
        // moves to 100 * density, for example 300 px at density 3; image four goes to 1 * density,
        // almost back from its -100 * density start.
        holder.binding.imageTwo.setVisibility(View.VISIBLE);

        // Moves the third image
        holder.binding.imageThree.animate()
                .translationX(0f)
                .translationY(100f * density)
                .setDuration(2000);

        // Moves the first image.
        holder.binding.imageOne.animate()
                .translationX(0f)
                .translationY(100f * density)
                .setDuration(2000);

        // Moves the second image.
        holder.binding.imageTwo.animate()
                .translationX(0f)
                .translationY(100f * density)
                .setDuration(2000);

        // Moves the fourth image
        holder.binding.imageFour.animate()
                .translationX(0f)
                .translationY(1f * density)
                .setDuration(2000);

        // Marks the holder as animated
        holder.animated = true;

        // Finishes the rest of the animation
        holder.binding.imageFour.animate().withEndAction(
                new ViewRunnable(holder, 2));
    }
}
