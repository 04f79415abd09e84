package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TaggedViews {
    // Tells which layout these views were taken from.
    public final int variant;
    public final ViewGroup rootView;
    /**
     * firstItem and secondItem are untyped, so callers cast them themselves.
     */
    public final Object firstItem;
    public final Object secondItem;
    public final View firstView;
    public final View secondView;
    // The top bar of products_activity (variant 0) holds its toolbar as firstView.
    public final View toolbar;
    // custom_review_bottom_sheet (variant 5) holds its question pager as secondView.
    public final View viewB;

    /**
     * Both branches cast, so rootView must be a ConstraintLayout or null for every variant. Any
     * other ViewGroup throws ClassCastException here.
     */
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public TaggedViews(ViewGroup rootView, Object firstItem, Object secondItem, View firstView, View secondView,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.firstView = firstView;
        this.secondView = secondView;
        this.toolbar = firstView;
        this.viewB = secondView;
    }
}
