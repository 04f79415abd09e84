/*
 * Holds the views of one product pager page, all found by the caller and passed to a single
 * constructor. Nothing here inflates or looks up ids. Both rootView and root hold the page's root,
 * and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of product_detail_viewpager_item, one page of the product detail pager (ProductAdapter2).
 */
public final class ProductItemBinding {
    public final View rootView;
    /**
     * Assigned the same object as rootView.
     */
    public final View root;
    public final TextView amountInKiloTextView;
    public final ImageView crmBadgeImageView;
    public final ImageView freeDeliveryImageView;
    public final ImageView imageView;
    public final ImageView offerBadgeImageView;
    public final TextView originalPriceTextView;
    public final TextView priceInKiloTextView;
    public final TextView priceTextView;
    public final LinearLayout promotionContainer;
    /**
     * A CheckBox, not an image, so it has a checked state callers can read.
     */
    public final CheckBox questionMark;
    public final TextView shortDescriptionTextView;
    /**
     * tvUm, tvDois, tvTres and tvQuatro are passed in the constructor as tvDois, tvQuatro, tvTres,
     * tvUm, so callers must follow that order and not a numeric one.
     */
    public final TextView tvDois;
    public final TextView tvQuatro;
    public final TextView tvTres;
    public final TextView tvUm;
    public final TextView unitTextView;
    public final LinearLayout wholesalePriceContainer;
    public final TextView wholesalePriceTextView;
    public final TextView wholesaleUnitTextView;

    /**
     * Twenty positional arguments, alphabetical after rootView; long runs of TextView and
     * ImageView parameters mean a swapped pair still compiles and binds the wrong view. rootView
     * comes in as a ViewGroup but is stored as a plain View.
     */
    public ProductItemBinding(ViewGroup rootView, TextView amountInKiloTextView, ImageView crmBadgeImageView, ImageView freeDeliveryImageView, ImageView imageView, ImageView offerBadgeImageView, TextView originalPriceTextView, TextView priceInKiloTextView, TextView priceTextView, LinearLayout promotionContainer, CheckBox questionMark, TextView shortDescriptionTextView, TextView tvDois, TextView tvQuatro, TextView tvTres, TextView tvUm, TextView unitTextView, LinearLayout wholesalePriceContainer, TextView wholesalePriceTextView, TextView wholesaleUnitTextView) {
        this.rootView = rootView;
        this.root = rootView;
        this.amountInKiloTextView = amountInKiloTextView;
        this.crmBadgeImageView = crmBadgeImageView;
        this.freeDeliveryImageView = freeDeliveryImageView;
        this.imageView = imageView;
        this.offerBadgeImageView = offerBadgeImageView;
        this.originalPriceTextView = originalPriceTextView;
        this.priceInKiloTextView = priceInKiloTextView;
        this.priceTextView = priceTextView;
        this.promotionContainer = promotionContainer;
        this.questionMark = questionMark;
        this.shortDescriptionTextView = shortDescriptionTextView;
        this.tvDois = tvDois;
        this.tvQuatro = tvQuatro;
        this.tvTres = tvTres;
        this.tvUm = tvUm;
        this.unitTextView = unitTextView;
        this.wholesalePriceContainer = wholesalePriceContainer;
        this.wholesalePriceTextView = wholesalePriceTextView;
        this.wholesaleUnitTextView = wholesaleUnitTextView;
    }

    /**
     * Typed View, so callers that need the ViewGroup cast it back.
     */
    public final View getRoot() {
        return rootView;
    }
}
