/*
 * Holds the views of one list row in one of two shapes, chosen by the constructor. The
 * eight-argument constructor fills the grid and list pager fields, stores the variant it is given,
 * and leaves every card field null. The six-argument constructor fixes variant at 7, fills the
 * card fields and leaves the pager fields null. inflate builds only the card shape, and getRoot
 * returns rootView in both shapes. Callers should check variant before reading a group of fields,
 * because the other group is null.
 */
package app.ui.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

/**
 * Views of product_sponsored_recycler_item (variant 2): a grid pager and a list pager, each with
 * its page indicator and the indicator's container. The views are untyped, so callers cast.
 */
public final class ItemBinding {
    /**
     * Tells which field group is filled. The card constructor always sets 7, while the pager
     * constructor stores whatever value it receives.
     */
    public final int variant;
    public final ViewGroup rootView;
    public final View gridCircleIndicator;
    public final View gridCircleIndicatorContainer;
    public final View gridViewPager;
    public final View listCircleIndicator;
    public final View listCircleIndicatorContainer;
    public final View listViewPager;
    // payment_card_recycler_item (variant 7): a saved card of the card chooser
    public final View rootLayout;
    public final View checkBox;
    public final View titleTextView;
    public final View descriptionTextView;
    public final View noCardImageView;
    public final View paymentTypeImageView;

    public ItemBinding(ViewGroup rootView, View gridCircleIndicator, View gridCircleIndicatorContainer, View gridViewPager,
            View listCircleIndicator, View listCircleIndicatorContainer, View listViewPager, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.gridCircleIndicator = gridCircleIndicator;
        this.gridCircleIndicatorContainer = gridCircleIndicatorContainer;
        this.gridViewPager = gridViewPager;
        this.listCircleIndicator = listCircleIndicator;
        this.listCircleIndicatorContainer = listCircleIndicatorContainer;
        this.listViewPager = listViewPager;
        // Card fields stay null in the pager shape, so reading them gives null rather than a view.
        this.rootLayout = null;
        this.checkBox = null;
        this.titleTextView = null;
        this.descriptionTextView = null;
        this.noCardImageView = null;
        this.paymentTypeImageView = null;
    }

    /** payment_card_recycler_item (variant 7). */
    public ItemBinding(ViewGroup rootLayout, View checkBox, View titleTextView, View descriptionTextView, View noCardImageView,
            View paymentTypeImageView) {
        this.variant = 7;
        // rootView and rootLayout hold the same view here, so getRoot works for the card shape as
        // well.
        this.rootView = rootLayout;
        this.gridCircleIndicator = null;
        this.gridCircleIndicatorContainer = null;
        this.gridViewPager = null;
        this.listCircleIndicator = null;
        this.listCircleIndicatorContainer = null;
        this.listViewPager = null;
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.noCardImageView = noCardImageView;
        this.paymentTypeImageView = paymentTypeImageView;
    }

    /** Inflates a saved-card row (payment_card_recycler_item) for parent, not attached. */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters and the row is returned
        // detached for the caller to attach.
        View root = inflater.inflate(R.layout.payment_card_recycler_item, parent, false);
        // Any id that is not found leaves its field null instead of throwing. The cast requires
        // the layout's root to be a ViewGroup.
        return new ItemBinding((ViewGroup) root, ViewBindings.findChildViewById(root, R.id.checkBox),
                ViewBindings.findChildViewById(root, R.id.titleTextView), ViewBindings.findChildViewById(root, R.id.descriptionTextView),
                ViewBindings.findChildViewById(root, R.id.noCardImageView), ViewBindings.findChildViewById(root, R.id.paymentTypeImageView));
    }

    public final ViewGroup getRoot() {
        return rootView;
    }
}
