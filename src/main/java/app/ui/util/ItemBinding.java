package app.ui.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Views of product_sponsored_recycler_item (variant 2): a grid pager and a list pager, each with
 * its page indicator and the indicator's container. The views are untyped, so callers cast.
 */
public final class ItemBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final View gridCircleIndicator;
    public final View gridCircleIndicatorContainer;
    public final View gridViewPager;
    public final View listCircleIndicator;
    public final View listCircleIndicatorContainer;
    public final View listViewPager;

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
    }

    public final ViewGroup getRoot() {
        return rootView;
    }
}
