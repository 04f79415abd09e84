/*
 * Stores the root and six views of any one of four layouts in one type. The constructor reads
 * variant, assigns each of the six positional views to the fields named for that layout, and
 * leaves the rest null. Some names are aliases of the same view. A variant other than 2, 4, 5 or 6
 * sets every field except variant and root to null.
 */
package app.ui.sheet;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shared view holder of several layouts, told apart by variant: 2 banners_bottom_sheet_dialog,
 * 4 installment_recycler_item, 5 product_suggestion_activity, 6 unsectioned_products_fragment.
 * Every constructor argument after the root is one view of that layout, in the layout's id order.
 * The views are untyped, so callers cast; a name that a layout has no view for is null.
 */
public final class BannerSheetBinding {
    public final int variant;
    public final ViewGroup root;
    // banners_bottom_sheet_dialog, unsectioned_products_fragment
    public final View activityIndicator;
    /**
     * Always the same view as activityIndicator.
     */
    public final View spinnerView;
    public final View productsRecyclerView;
    /**
     * productList and recyclerView both alias productsRecyclerView.
     */
    public final View productList;
    public final View recyclerView;
    public final View emptyText;
    public final View filtersTabLayout;
    public final View categoriesTabLayout;
    public final View topContainer;
    public final View bannerImageView;
    public final View cartButton;
    public final View closeButton;
    public final View titleTextView;
    // installment_recycler_item
    public final View layout;
    public final View checkBox;
    public final View linearLayout;
    public final View lock;
    public final View minOrderValueTextView;
    public final View numberOfParcelsTextView;
    // product_suggestion_activity
    public final View sendButton;
    public final View inputView;
    public final View titleText;
    public final View toolbar;
    public final View toolbarLayout;

    /**
     * What each position means depends on variant; for example, with variant 4, first becomes
     * checkBox and activityIndicator stays null.
     */
    public BannerSheetBinding(ViewGroup root, View first, View second, View third, View fourth, View fifth,
            View sixth, int variant) {
        this.variant = variant;
        this.root = root;
        // At most one of these four flags is true, so each field's expression picks its view or
        // null.
        boolean bannerSheet = variant == 2;
        boolean productsFragment = variant == 6;
        boolean installment = variant == 4;
        boolean suggestion = variant == 5;
        // Variants 2 and 6 both put the indicator first, so this field serves both layouts.
        this.activityIndicator = bannerSheet || productsFragment ? first : null;
        this.spinnerView = this.activityIndicator;
        this.bannerImageView = bannerSheet ? second : null;
        this.cartButton = bannerSheet ? third : null;
        this.closeButton = bannerSheet ? fourth : null;
        this.titleTextView = bannerSheet ? sixth : null;
        this.categoriesTabLayout = productsFragment ? second : null;
        this.emptyText = productsFragment ? third : null;
        this.filtersTabLayout = productsFragment ? fourth : null;
        this.topContainer = productsFragment ? sixth : null;
        // Both layouts put the product list fifth.
        this.productsRecyclerView = bannerSheet || productsFragment ? fifth : null;
        this.productList = this.productsRecyclerView;
        this.recyclerView = this.productsRecyclerView;
        this.checkBox = installment ? first : null;
        this.layout = installment ? second : null;
        this.linearLayout = installment ? third : null;
        this.lock = installment ? fourth : null;
        this.minOrderValueTextView = installment ? fifth : null;
        this.numberOfParcelsTextView = installment ? sixth : null;
        // product_suggestion_activity: back button, input, send button, title, toolbar, app bar
        this.inputView = suggestion ? second : null;
        this.sendButton = suggestion ? third : null;
        this.titleText = suggestion ? fourth : null;
        this.toolbar = suggestion ? fifth : null;
        this.toolbarLayout = suggestion ? sixth : null;
    }

    public final ViewGroup getRoot() {
        return root;
    }
}
