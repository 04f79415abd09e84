package app.core;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TutorialTwoBinding;

// A holder for running zooming animations.
public final class AnimatedItemHolder extends RecyclerView.ViewHolder {

    // A flag to return if the view was already animated
    public boolean animated;

    // The binding that contains the layout
    public final TutorialTwoBinding binding;

    // Creates a new tutorial item holder
    public AnimatedItemHolder(TutorialTwoBinding binding) {
        // Calls the parent constructor
        super(binding.root);

        // Assigns the binding
        this.binding = binding;
    }

    // Resets the views to their initial position
    public void resetViews() {
        // Checks that the views are already animated
        if (!animated)
            return;

        // Resets the top image translations
        binding.topImage.animate()
                .translationX(0f)
                .translationY(0f)
                .setDuration(0);

        // Resets the bottom image translations
        binding.bottomImage.animate()
                .translationX(0f)
                .translationY(0f)
                .setDuration(0);

        // Sets the overlay to full visibility
        binding.overlay.setAlpha(1);

        // Sets the bottom image alpha to `0`.
        binding.bottomImage.setAlpha(0);

        // Resets the cart icon translation and applies 0 duration
        binding.cartIcon.animate().translationX(0f).translationY(0f).setDuration(0);

        // Begins the animation
        animateViews();
    }

    // Animates the views
    public void animateViews() {
        // Gets the device density
        float density = binding.container.getResources().getDisplayMetrics().density;

        // Moves the cart icon slightly
        binding.cartIcon.animate()
                .translationX(0f)
                .translationY(-5f * density)
                .setDuration(1000);

        // Finishes the animations
        binding.cartIcon.animate().withEndAction(
                new ZoomInRunnable(this, density));
    }
}
