/*
 * Holds the eight views of one shopping-list item row as found by the caller; the constructor only
 * stores them.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of product_list_item_recycler_item, a shopping list's item row, each named after its id.
 */
public final class CartItemBinding {
    public final LinearLayout rootView;
    public final ImageButton addButton;
    public final TextView amountInKiloTextView;
    public final TextView authorTextView;
    public final TextView currentAmountTextView;
    public final TextView descriptionTextView;
    public final ImageView itemImageView;
    public final ImageButton removeButton;

    /**
     * The root comes first, then the rest alphabetically by name. Four parameters are TextViews
     * and two are ImageButtons, so a swapped pair still compiles and binds the wrong view.
     */
    public CartItemBinding(LinearLayout rootView, ImageButton addButton, TextView amountInKiloTextView,
            TextView authorTextView, TextView currentAmountTextView, TextView descriptionTextView,
            ImageView itemImageView, ImageButton removeButton) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.amountInKiloTextView = amountInKiloTextView;
        this.authorTextView = authorTextView;
        this.currentAmountTextView = currentAmountTextView;
        this.descriptionTextView = descriptionTextView;
        this.itemImageView = itemImageView;
        this.removeButton = removeButton;
    }
}
