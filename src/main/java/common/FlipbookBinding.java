package common;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of flipbook_item: the cover and name of one flyer. root and rootView are the same card.
 */
public final class FlipbookBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView name;

    public FlipbookBinding(ConstraintLayout root, ConstraintLayout rootView, ImageView image, TextView name) {
        this.root = root;
        this.rootView = rootView;
        this.image = image;
        this.name = name;
    }
}
