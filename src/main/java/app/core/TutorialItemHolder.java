package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TutorialOneBinding;

// A holder for a tutorial item defined by the project.
public final class TutorialItemHolder extends RecyclerView.ViewHolder {

    public static final int defaultVisibility = 0;

    // A flag to return if the view was already animated
    public boolean animated;

    // The binding that contains the layout
    public final TutorialOneBinding binding;

    // Creates a new tutorial item holder
    public TutorialItemHolder(TutorialOneBinding binding) {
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

        // Sets the visibility
        binding.imageOne.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps their layout space, so positions do not shift while hidden;
        // FadeInRunnable shows them again.
        binding.imageTwo.setVisibility(View.INVISIBLE);

        // Applies them to zero
        binding.imageThree.animate().translationX(0f).translationY(0f).setDuration(0);
        // A zero duration snaps each image back to its rest position before animateViews starts a
        // new sequence.
        binding.imageOne.animate().translationX(0f).translationY(0f).setDuration(0);
        binding.imageTwo.animate().translationX(0f).translationY(0f).setDuration(0);
        // Image four restarts from 0, and animateViews lifts it to -100 * density, for example
        // -200 px at density 2.
        binding.imageFour.animate().translationX(0f).translationY(0f).setDuration(0);

        // Animates the view
        animateViews();
    }

    // Animates the views
    public void animateViews() {
        // Gets the device density
        float density = binding.container.getResources().getDisplayMetrics().density;

        // Moves the fourth image up
        binding.imageFour.animate()
                .translationX(0f)
                .translationY(-100f * density)
                .setDuration(1000);

        // Finishes the animations
        binding.imageFour.animate().withEndAction(
                new FadeInRunnable(this, density));
    }
}
