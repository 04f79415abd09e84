/*
 * Gives typed access to the views of one product card in a paged product list. inflate() inflates
 * product_item_view_pager_item with the given parent, looks up thirty-three child ids in a fixed
 * order, stops at the first one missing, and passes thirty of the found views, with the root
 * CardView, to the constructor. The constructor stores each view in its own field and then copies
 * ten of them into alias fields, so two names refer to one view. Fields are final and set once, so
 * an instance reflects the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.douglas.R;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding2 {
    /**
     * The root of the inflated tree; root and rootCard below hold the same CardView.
     */
    public final CardView cardView;
    /**
     * One of four image buttons each found by its own id, with listAddButton, primaryAddButton and
     * removeButton; none is an alias of another, and all four have to exist for inflate() to
     * succeed.
     */
    public final ImageButton addButton;
    /**
     * Also reachable as quantityButton, which keeps the LinearLayout type rather than a button
     * class.
     */
    public final LinearLayout amountContainer;
    public final TextView amountInKiloTextView;
    public final TextView amountTextView;
    public final ImageView crmBadgeImageView;
    public final TextView descriptionTextView;
    /**
     * Also reachable as freeDeliveryView.
     */
    public final ImageView freeDeliveryImageView;
    public final ImageView imageView;
    public final ImageButton listAddButton;
    /**
     * listInfoContainer and listPromoContainer are also exposed as listLayout and
     * listPromotionLayout.
     */
    public final LinearLayout listInfoContainer;
    public final LinearLayout listPromoContainer;
    public final ImageView offerBadgeImageView;
    public final TextView originalPriceTextView;
    public final TextView priceInKiloTextView;
    public final TextView priceTextView;
    public final ImageButton primaryAddButton;
    public final LinearLayout promotionContainer;
    public final ImageButton removeButton;
    public final TextView shortDescriptionTextView;
    public final TextView sponsoredTextView;
    /**
     * tvCinco and tvCincoL are ImageViews while the other eight tv fields are TextViews; the
     * layout has to declare them with those classes or inflate() fails the cast.
     */
    public final ImageView tvCinco;
    public final ImageView tvCincoL;
    public final TextView tvDois;
    public final TextView tvDoisL;
    public final TextView tvQuatro;
    public final TextView tvQuatroL;
    public final TextView tvTres;
    public final TextView tvTresL;
    public final TextView tvUm;
    public final TextView tvUmL;
    // The same views under the names ProductAdapter and ProductViewHolder2 read.
    public final CardView root;
    public final CardView rootCard;
    public final ImageView productImageView;
    public final TextView kilogramPriceTextView;
    public final LinearLayout promotionLayout;
    public final LinearLayout listPromotionLayout;
    public final LinearLayout listLayout;
    public final ImageView freeDeliveryView;
    public final LinearLayout quantityButton;
    public final TextView listDescriptionTextView;

    /**
     * Thirty-one parameters in field order, filled purely by position: many share a type, so
     * swapping two TextView arguments, e.g. priceTextView and originalPriceTextView, still
     * compiles and silently binds the wrong views. inflate() passes them in this same order.
     */
    public ProductItemBinding2(CardView cardView, ImageButton addButton, LinearLayout amountContainer,
            TextView amountInKiloTextView, TextView amountTextView, ImageView crmBadgeImageView,
            TextView descriptionTextView, ImageView freeDeliveryImageView, ImageView imageView,
            ImageButton listAddButton, LinearLayout listInfoContainer, LinearLayout listPromoContainer,
            ImageView offerBadgeImageView, TextView originalPriceTextView, TextView priceInKiloTextView,
            TextView priceTextView, ImageButton primaryAddButton, LinearLayout promotionContainer,
            ImageButton removeButton, TextView shortDescriptionTextView, TextView sponsoredTextView,
            ImageView tvCinco, ImageView tvCincoL, TextView tvDois, TextView tvDoisL, TextView tvQuatro,
            TextView tvQuatroL, TextView tvTres, TextView tvTresL, TextView tvUm, TextView tvUmL) {
        this.cardView = cardView;
        this.addButton = addButton;
        this.amountContainer = amountContainer;
        this.amountInKiloTextView = amountInKiloTextView;
        this.amountTextView = amountTextView;
        this.crmBadgeImageView = crmBadgeImageView;
        this.descriptionTextView = descriptionTextView;
        this.freeDeliveryImageView = freeDeliveryImageView;
        this.imageView = imageView;
        this.listAddButton = listAddButton;
        this.listInfoContainer = listInfoContainer;
        this.listPromoContainer = listPromoContainer;
        this.offerBadgeImageView = offerBadgeImageView;
        this.originalPriceTextView = originalPriceTextView;
        this.priceInKiloTextView = priceInKiloTextView;
        this.priceTextView = priceTextView;
        this.primaryAddButton = primaryAddButton;
        this.promotionContainer = promotionContainer;
        this.removeButton = removeButton;
        this.shortDescriptionTextView = shortDescriptionTextView;
        this.sponsoredTextView = sponsoredTextView;
        this.tvCinco = tvCinco;
        this.tvCincoL = tvCincoL;
        this.tvDois = tvDois;
        this.tvDoisL = tvDoisL;
        this.tvQuatro = tvQuatro;
        this.tvQuatroL = tvQuatroL;
        this.tvTres = tvTres;
        this.tvTresL = tvTresL;
        this.tvUm = tvUm;
        this.tvUmL = tvUmL;
        // Aliases are assigned from the parameters, not looked up again, so each is the same
        // object as its source: root and rootCard take cardView, productImageView imageView,
        // kilogramPriceTextView priceInKiloTextView, promotionLayout promotionContainer,
        // listPromotionLayout listPromoContainer, listLayout listInfoContainer, freeDeliveryView
        // freeDeliveryImageView, quantityButton amountContainer, listDescriptionTextView
        // shortDescriptionTextView.
        this.root = cardView;
        this.rootCard = cardView;
        this.productImageView = imageView;
        this.kilogramPriceTextView = priceInKiloTextView;
        this.promotionLayout = promotionContainer;
        this.listPromotionLayout = listPromoContainer;
        this.listLayout = listInfoContainer;
        this.freeDeliveryView = freeDeliveryImageView;
        this.quantityButton = amountContainer;
        this.listDescriptionTextView = shortDescriptionTextView;
    }

    /**
     * Inflating with group and attachToRoot false gives the card layout params of group's type but
     * does not add it, which the caller has to do; passing a null group would leave the root's
     * layout_* attributes unresolved.
     */
    public static ProductItemBinding2 inflate(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.product_item_view_pager_item, group, false);
        // id is set before every lookup so that, when one returns null, the code after the nest
        // knows which view was missing; the nesting means later views are searched only once all
        // earlier ones exist.
        int id = R.id.addButton;
        // findChildViewById searches the descendants of the root and returns null when no view has
        // the id; a view of another class under that id throws ClassCastException at the cast
        // instead of reaching the message below.
        ImageButton addButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.addButton);
        if (addButton != null) {
            id = R.id.amountContainer;
            LinearLayout amountContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.amountContainer);
            if (amountContainer != null) {
                id = R.id.amountInKiloTextView;
                TextView amountInKiloTextView = (TextView) ViewBindings.findChildViewById(view, R.id.amountInKiloTextView);
                if (amountInKiloTextView != null) {
                    id = R.id.amountTextView;
                    TextView amountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.amountTextView);
                    if (amountTextView != null) {
                        // constraintLayout2 is required but not kept: its absence aborts inflation
                        // with its id, yet the binding holds no field for it.
                        id = R.id.constraintLayout2;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout2) != null) {
                            id = R.id.crmBadgeImageView;
                            ImageView crmBadgeImageView = (ImageView) ViewBindings.findChildViewById(view,
                                    R.id.crmBadgeImageView);
                            if (crmBadgeImageView != null) {
                                id = R.id.descriptionTextView;
                                TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.descriptionTextView);
                                if (descriptionTextView != null) {
                                    id = R.id.freeDeliveryImageView;
                                    ImageView freeDeliveryImageView = (ImageView) ViewBindings.findChildViewById(view,
                                            R.id.freeDeliveryImageView);
                                    if (freeDeliveryImageView != null) {
                                        id = R.id.imageView;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                                        if (imageView != null) {
                                            // lbelsContainer, like constraintLayout2, is only
                                            // checked for presence and not passed on.
                                            id = R.id.lbelsContainer;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lbelsContainer) != null) {
                                                id = R.id.listAddButton;
                                                ImageButton listAddButton = (ImageButton) ViewBindings.findChildViewById(view,
                                                        R.id.listAddButton);
                                                if (listAddButton != null) {
                                                    id = R.id.listInfoContainer;
                                                    LinearLayout listInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            R.id.listInfoContainer);
                                                    if (listInfoContainer != null) {
                                                        id = R.id.listPromoContainer;
                                                        LinearLayout listPromoContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                R.id.listPromoContainer);
                                                        if (listPromoContainer != null) {
                                                            id = R.id.offerBadgeImageView;
                                                            ImageView offerBadgeImageView = (ImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.offerBadgeImageView);
                                                            if (offerBadgeImageView != null) {
                                                                id = R.id.originalPriceTextView;
                                                                TextView originalPriceTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.originalPriceTextView);
                                                                if (originalPriceTextView != null) {
                                                                    id = R.id.priceInKiloTextView;
                                                                    TextView priceInKiloTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.priceInKiloTextView);
                                                                    if (priceInKiloTextView != null) {
                                                                        id = R.id.priceTextView;
                                                                        TextView priceTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.priceTextView);
                                                                        if (priceTextView != null) {
                                                                            id = R.id.primaryAddButton;
                                                                            ImageButton primaryAddButton = (ImageButton) ViewBindings.findChildViewById(view,
                                                                                    R.id.primaryAddButton);
                                                                            if (primaryAddButton != null) {
                                                                                id = R.id.promotionContainer;
                                                                                LinearLayout promotionContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                        R.id.promotionContainer);
                                                                                if (promotionContainer != null) {
                                                                                    id = R.id.removeButton;
                                                                                    ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(view,
                                                                                            R.id.removeButton);
                                                                                    if (removeButton != null) {
                                                                                        id = R.id.shortDescriptionTextView;
                                                                                        TextView shortDescriptionTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.shortDescriptionTextView);
                                                                                        if (shortDescriptionTextView != null) {
                                                                                            id = R.id.sponsoredTextView;
                                                                                            TextView sponsoredTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.sponsoredTextView);
                                                                                            if (sponsoredTextView != null) {
                                                                                                // The ten tv lookups run in the constructor's
                                                                                                // parameter order, tvCinco and tvCincoL first as
                                                                                                // ImageViews, then the TextView pairs tvDois through
                                                                                                // tvUmL; the indentation stays flat but each if
                                                                                                // still nests inside the previous one.
                                                                                                id = R.id.tvCinco;
                                                                                                ImageView tvCinco = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvCinco);
                                                                                                if (tvCinco != null) {
                                                                                                id = R.id.tvCincoL;
                                                                                                ImageView tvCincoL = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvCincoL);
                                                                                                if (tvCincoL != null) {
                                                                                                id = R.id.tvDois;
                                                                                                TextView tvDois = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvDois);
                                                                                                if (tvDois != null) {
                                                                                                id = R.id.tvDoisL;
                                                                                                TextView tvDoisL = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvDoisL);
                                                                                                if (tvDoisL != null) {
                                                                                                id = R.id.tvQuatro;
                                                                                                TextView tvQuatro = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvQuatro);
                                                                                                if (tvQuatro != null) {
                                                                                                id = R.id.tvQuatroL;
                                                                                                TextView tvQuatroL = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvQuatroL);
                                                                                                if (tvQuatroL != null) {
                                                                                                id = R.id.tvTres;
                                                                                                TextView tvTres = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvTres);
                                                                                                if (tvTres != null) {
                                                                                                id = R.id.tvTresL;
                                                                                                TextView tvTresL = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvTresL);
                                                                                                if (tvTresL != null) {
                                                                                                id = R.id.tvUm;
                                                                                                TextView tvUm = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvUm);
                                                                                                if (tvUm != null) {
                                                                                                id = R.id.tvUmL;
                                                                                                TextView tvUmL = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvUmL);
                                                                                                if (tvUmL != null) {
                                                                                                // weightAmountTextView is the only check after
                                                                                                // tvUmL; it is required but not stored, so a layout
                                                                                                // without it fails after all thirty-two earlier
                                                                                                // views were found.
                                                                                                id = R.id.weightAmountTextView;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.weightAmountTextView) != null) {
                                                                                                // The root is cast to CardView only here, after
                                                                                                // every lookup, so a wrong root class surfaces as
                                                                                                // ClassCastException only when all thirty-three ids
                                                                                                // exist.
                                                                                                return new ProductItemBinding2((CardView) view, addButton,
                                                                                                        amountContainer, amountInKiloTextView,
                                                                                                        amountTextView, crmBadgeImageView,
                                                                                                        descriptionTextView, freeDeliveryImageView,
                                                                                                        imageView, listAddButton, listInfoContainer,
                                                                                                        listPromoContainer, offerBadgeImageView,
                                                                                                        originalPriceTextView, priceInKiloTextView,
                                                                                                        priceTextView, primaryAddButton,
                                                                                                        promotionContainer, removeButton,
                                                                                                        shortDescriptionTextView, sponsoredTextView,
                                                                                                        tvCinco, tvCincoL, tvDois, tvDoisL,
                                                                                                        tvQuatro, tvQuatroL, tvTres, tvTresL,
                                                                                                        tvUm, tvUmL);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. Example: if shortDescriptionTextView is missing,
        // twenty checks pass, id holds shortDescriptionTextView, and the message ends with its
        // full resource name in package:id/entry form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
