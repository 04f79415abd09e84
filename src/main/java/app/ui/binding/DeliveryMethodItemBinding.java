/*
 * Holds one delivery method item's CardView and its child views, all passed in and stored
 * unchanged. There is no inflate method and no getRoot, so callers read rootCard as the item's top
 * view.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of delivery_methods_recycler_item, one delivery method in DeliveryMethodsBottomSheet.
 */
public final class DeliveryMethodItemBinding {
    public final CardView rootCard;
    public final TextView avaiabiltyTextView;
    public final TextView deliveryTaxTextView;
    public final TextView displayNameTextView;
    public final TextView hoursTextView;
    public final TextView limitTextView;
    public final TextView minimumOrderTextView;
    /**
     * nextHoursButton is the only Button; every other child here is a TextView.
     */
    public final Button nextHoursButton;
    public final TextView noteTextView;
    public final TextView preparationTimeTextView;
    public final TextView restrictionTextView;
    public final TextView serviceTaxTextView;

    /**
     * Ten of the parameters are TextView, so swapping two of them compiles and only shows up as
     * text in the wrong place; keep the argument order identical to the field order. Nothing is
     * checked for null.
     */
    public DeliveryMethodItemBinding(CardView rootCard, TextView avaiabiltyTextView, TextView deliveryTaxTextView,
            TextView displayNameTextView, TextView hoursTextView, TextView limitTextView, TextView minimumOrderTextView,
            Button nextHoursButton, TextView noteTextView, TextView preparationTimeTextView, TextView restrictionTextView,
            TextView serviceTaxTextView) {
        this.rootCard = rootCard;
        this.avaiabiltyTextView = avaiabiltyTextView;
        this.deliveryTaxTextView = deliveryTaxTextView;
        this.displayNameTextView = displayNameTextView;
        this.hoursTextView = hoursTextView;
        this.limitTextView = limitTextView;
        this.minimumOrderTextView = minimumOrderTextView;
        this.nextHoursButton = nextHoursButton;
        this.noteTextView = noteTextView;
        this.preparationTimeTextView = preparationTimeTextView;
        this.restrictionTextView = restrictionTextView;
        this.serviceTaxTextView = serviceTaxTextView;
    }
}
