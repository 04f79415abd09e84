/*
 * Holds the views of one order item row, so code filling the row reads fields instead of looking
 * up each child. Every field is final and set once by the constructor. getRoot returns the row's
 * root, already typed as a ViewGroup.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Views of order_detail_recycler_item, one item of an order. The children are untyped, so callers
 * cast; variant tells the layout it was taken from.
 */
public final class OrderItemBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final View addedByMarketTextView;
    public final View currentAmountTextView;
    public final View descriptionTextView;
    public final View imageView;
    public final View originalAmountTextView;
    public final View outOfStockTextView;
    public final View totalPriceTextView;
    public final View unitTextView;
    public final View valuesContainer;

    /**
     * The view arguments are stored as given, with no null checks. They come in alphabetical order
     * of their field names, with variant last, though variant is the first field stored.
     */
    public OrderItemBinding(ViewGroup rootView, View addedByMarketTextView, View currentAmountTextView,
                            View descriptionTextView, View imageView, View originalAmountTextView,
                            View outOfStockTextView, View totalPriceTextView, View unitTextView,
                            View valuesContainer, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.addedByMarketTextView = addedByMarketTextView;
        this.currentAmountTextView = currentAmountTextView;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.originalAmountTextView = originalAmountTextView;
        this.outOfStockTextView = outOfStockTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.unitTextView = unitTextView;
        this.valuesContainer = valuesContainer;
    }

    /**
     * The same object as rootView, returned for callers that expect a getRoot method.
     */
    public ViewGroup getRoot() {
        return rootView;
    }
}
