package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of tutorial_screen_two_view_pager_item (tap the cart to open the list): the hand
 * (cartIcon) taps, the first block (topImage) zooms and slides away while the second
 * (bottomImage) fades in and the touch mark (overlay) fades out.
 */
public final class TutorialTwoBinding {
    public final ConstraintLayout root;
    public final ImageView cartButton;
    public final ConstraintLayout topImage;
    public final ConstraintLayout bottomImage;
    public final RelativeLayout cartIcon;
    public final ConstraintLayout container;
    public final ImageView overlay;

    public TutorialTwoBinding(ConstraintLayout root, ImageView cartButton, ConstraintLayout constrantBlocos1,
            ConstraintLayout constrantBlocos2, RelativeLayout handContainer, ConstraintLayout container,
            ImageView touchIndicatorImageView) {
        this.root = root;
        this.cartButton = cartButton;
        this.topImage = constrantBlocos1;
        this.bottomImage = constrantBlocos2;
        this.cartIcon = handContainer;
        this.container = container;
        this.overlay = touchIndicatorImageView;
    }
}
