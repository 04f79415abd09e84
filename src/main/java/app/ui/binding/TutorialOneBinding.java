package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of tutorial_screen_one_view_pager_item (drag a product to the cart): the arrow (imageOne)
 * and touch mark (imageTwo) that appear, the product (imageThree) and the hand (imageFour) that
 * move.
 */
public final class TutorialOneBinding {
    public final ConstraintLayout root;
    public final ImageView imageOne;
    public final RelativeLayout imageFour;
    public final ConstraintLayout container;
    public final ImageView imageThree;
    public final ImageView imageTwo;

    public TutorialOneBinding(ConstraintLayout root, ImageView downArrowImageView, RelativeLayout handContainer,
            ConstraintLayout container, ImageView productImageView, ImageView touchIndicatorImageView) {
        this.root = root;
        this.imageOne = downArrowImageView;
        this.imageFour = handContainer;
        this.container = container;
        this.imageThree = productImageView;
        this.imageTwo = touchIndicatorImageView;
    }
}
