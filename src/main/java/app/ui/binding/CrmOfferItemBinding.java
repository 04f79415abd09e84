/*
 * Groups the twelve views of an offer card plus six alias fields that point at the same objects
 * under ...TextView names. inflate() inflates the offer item layout, requires ten child views and
 * passes them to the CardView constructor; the other two constructors take widgets of other kinds
 * from other layouts and fill the same fields by position. Every constructor assigns the originals
 * first and then copies six of them into the aliases, so an alias and its original always hold the
 * same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.douglas.R;
import androidx.viewbinding.ViewBindings;

public final class CrmOfferItemBinding {
    /**
     * Several fields are typed ViewGroup or View because each constructor passes a different class
     * into them, e.g. amountInKiloView gets a TabLayout, a TextView or a RecyclerView; cast only
     * after knowing which constructor built the instance.
     */
    public final ViewGroup discountDescription;
    public final View amountInKiloView;
    public final ViewGroup offerCard;
    public final View discountAmountView;
    public final Button buyOnlineButton;
    /**
     * The EditText and Button passed here by the other constructors fit the TextView type because
     * both classes extend TextView.
     */
    public final TextView offerInfoTextView;
    public final TextView offerDescriptionTextView;
    public final View offerPriceView;
    public final View offerImageView;
    public final View rootView;
    public final View originalPriceView;
    public final View priceInKiloView;
    // The same views under the names the offer adapters read.
    public final View root;
    public final View amountInKiloTextView;
    public final View discountAmountTextView;
    public final View offerPriceTextView;
    public final View originalPriceTextView;
    public final View priceInKiloTextView;

    /**
     * Receives views of a layout built from a TabLayout, Toolbar, AppBarLayout and ProgressBar,
     * stored under the offer names purely by argument position; amountInKiloTextView then refers
     * to that TabLayout, not a text view.
     */
    public CrmOfferItemBinding(RelativeLayout discountDescription, TabLayout amountInKiloView, LinearLayout offerCard,
            FrameLayout discountAmountView, Button buyOnlineButton, EditText offerInfoTextView,
            Button offerDescriptionTextView, ProgressBar offerPriceView, ImageView offerImageView,
            RelativeLayout rootView, Toolbar originalPriceView, AppBarLayout priceInKiloView) {
        this.discountDescription = discountDescription;
        this.amountInKiloView = amountInKiloView;
        this.offerCard = offerCard;
        this.discountAmountView = discountAmountView;
        this.buyOnlineButton = buyOnlineButton;
        this.offerInfoTextView = offerInfoTextView;
        this.offerDescriptionTextView = offerDescriptionTextView;
        this.offerPriceView = offerPriceView;
        this.offerImageView = offerImageView;
        this.rootView = rootView;
        this.originalPriceView = originalPriceView;
        this.priceInKiloView = priceInKiloView;
        // Java requires a final field to be assigned before it is read as this.field, so this
        // alias block has to stay after the assignments above.
        this.root = this.rootView;
        this.amountInKiloTextView = this.amountInKiloView;
        this.discountAmountTextView = this.discountAmountView;
        this.offerPriceTextView = this.offerPriceView;
        this.originalPriceTextView = this.originalPriceView;
        this.priceInKiloTextView = this.priceInKiloView;
    }

    /**
     * The constructor inflate() uses; it receives the root CardView twice, as rootView and as
     * offerCard, so both fields and root name the same card.
     */
    public CrmOfferItemBinding(CardView rootView, TextView amountInKiloView, Button buyOnlineButton, CardView offerCard,
            TextView discountAmountView, RelativeLayout discountDescription, TextView offerDescriptionTextView,
            ImageView offerImageView, TextView offerInfoTextView, TextView offerPriceView,
            TextView originalPriceView, TextView priceInKiloView) {
        this.rootView = rootView;
        this.amountInKiloView = amountInKiloView;
        this.buyOnlineButton = buyOnlineButton;
        this.offerCard = offerCard;
        this.discountAmountView = discountAmountView;
        this.discountDescription = discountDescription;
        this.offerDescriptionTextView = offerDescriptionTextView;
        this.offerImageView = offerImageView;
        this.offerInfoTextView = offerInfoTextView;
        this.offerPriceView = offerPriceView;
        this.originalPriceView = originalPriceView;
        this.priceInKiloView = priceInKiloView;
        this.root = this.rootView;
        this.amountInKiloTextView = this.amountInKiloView;
        this.discountAmountTextView = this.discountAmountView;
        this.offerPriceTextView = this.offerPriceView;
        this.originalPriceTextView = this.originalPriceView;
        this.priceInKiloTextView = this.priceInKiloView;
    }

    /**
     * Here rootView is an ImageButton and offerImageView a TextView, so root refers to that button
     * rather than to a layout root.
     */
    public CrmOfferItemBinding(ConstraintLayout discountDescription, ImageButton rootView, RecyclerView amountInKiloView,
            Button buyOnlineButton, LinearLayout offerCard, TextView discountAmountView,
            TextView offerDescriptionTextView, TextView offerPriceView, TextView offerImageView,
            EditText offerInfoTextView, Toolbar originalPriceView, AppBarLayout priceInKiloView) {
        this.discountDescription = discountDescription;
        this.rootView = rootView;
        this.amountInKiloView = amountInKiloView;
        this.buyOnlineButton = buyOnlineButton;
        this.offerCard = offerCard;
        this.discountAmountView = discountAmountView;
        this.offerDescriptionTextView = offerDescriptionTextView;
        this.offerPriceView = offerPriceView;
        this.offerImageView = offerImageView;
        this.offerInfoTextView = offerInfoTextView;
        this.originalPriceView = originalPriceView;
        this.priceInKiloView = priceInKiloView;
        this.root = this.rootView;
        this.amountInKiloTextView = this.amountInKiloView;
        this.discountAmountTextView = this.discountAmountView;
        this.offerPriceTextView = this.offerPriceView;
        this.originalPriceTextView = this.originalPriceView;
        this.priceInKiloTextView = this.priceInKiloView;
    }

    /**
     * Passing group with attachToRoot false lets the card take layout params from group without
     * being added to it, so the caller adds it. Each lookup records its id first, so the exception
     * names the first missing view in this order.
     */
    public static CrmOfferItemBinding inflate(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.item_crm_offer_mercafacil, group, false);
        int id = R.id.amountInKiloTextView;
        // findChildViewById searches below the root and returns null when no view has the id; a
        // view of another class under that id fails the cast with ClassCastException instead.
        TextView amountInKiloTextView = (TextView) ViewBindings.findChildViewById(view, R.id.amountInKiloTextView);
        if (amountInKiloTextView != null) {
            id = R.id.buyOnlineButton;
            Button buyOnlineButton = (Button) ViewBindings.findChildViewById(view, R.id.buyOnlineButton);
            if (buyOnlineButton != null) {
                // The root must be a CardView; this cast runs only after two lookups succeed, so a
                // missing amountInKiloTextView is reported before a wrong root class.
                CardView cardView = (CardView) view;
                id = R.id.discountAmountTextView;
                TextView discountAmountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.discountAmountTextView);
                if (discountAmountTextView != null) {
                    id = R.id.discountDescription;
                    RelativeLayout discountDescription = (RelativeLayout) ViewBindings.findChildViewById(view,
                            R.id.discountDescription);
                    if (discountDescription != null) {
                        id = R.id.offerDescriptionTextView;
                        TextView offerDescriptionTextView = (TextView) ViewBindings.findChildViewById(view,
                                R.id.offerDescriptionTextView);
                        if (offerDescriptionTextView != null) {
                            id = R.id.offerImageView;
                            ImageView offerImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.offerImageView);
                            if (offerImageView != null) {
                                id = R.id.offerInfoTextView;
                                TextView offerInfoTextView = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.offerInfoTextView);
                                if (offerInfoTextView != null) {
                                    id = R.id.offerPriceTextView;
                                    TextView offerPriceTextView = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.offerPriceTextView);
                                    if (offerPriceTextView != null) {
                                        id = R.id.originalPriceTextView;
                                        TextView originalPriceTextView = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.originalPriceTextView);
                                        if (originalPriceTextView != null) {
                                            id = R.id.priceInKiloTextView;
                                            TextView priceInKiloTextView = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.priceInKiloTextView);
                                            if (priceInKiloTextView != null) {
                                                // Argument order follows the CardView constructor,
                                                // not the lookup order: cardView first, then
                                                // amountInKiloTextView and buyOnlineButton, then
                                                // cardView again as offerCard.
                                                return new CrmOfferItemBinding(cardView, amountInKiloTextView,
                                                        buyOnlineButton, cardView, discountAmountTextView,
                                                        discountDescription, offerDescriptionTextView, offerImageView,
                                                        offerInfoTextView, offerPriceTextView, originalPriceTextView,
                                                        priceInKiloTextView);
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
        // Example: a layout lacking originalPriceTextView passes eight checks, leaves id at
        // originalPriceTextView, and throws NullPointerException naming it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
