/*
 * Holds the views of one discount coupon card, found by the caller and passed to one constructor.
 * There is no lookup and no getRoot; the card is read through rootView or cardView.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of promotion_item_activity: one discount coupon card. rootView and cardView are the same
 * card.
 */
public final class PromotionItemBinding {
    public final CardView rootView;
    /**
     * Filled from a separate argument, so the two fields match only when callers pass the same
     * card twice.
     */
    public final CardView cardView;
    public final CheckBox checkBox;
    public final TextView descriptionCouponTextView;
    /**
     * A LinearLayout, unlike titleDetail, which is a real Button.
     */
    public final LinearLayout layoutButton;
    public final TextView promotionDetailTextView;
    public final TextView titleCodeCouponTextView;
    /**
     * A TextView whatever its name, so it takes clicks only through a listener set on it.
     */
    public final TextView titleCopyCodeButton;
    public final TextView titleCouponTextView;
    public final Button titleDetail;
    public final TextView titleTopCoupon;
    public final TextView validatedDate;

    /**
     * Twelve positional arguments, mostly TextViews in a row, so a swapped pair compiles and shows
     * text in the wrong place.
     */
    public PromotionItemBinding(CardView rootView, CardView cardView, CheckBox checkBox, TextView descriptionCouponTextView,
            LinearLayout layoutButton, TextView promotionDetailTextView, TextView titleCodeCouponTextView,
            TextView titleCopyCodeButton, TextView titleCouponTextView, Button titleDetail, TextView titleTopCoupon,
            TextView validatedDate) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.descriptionCouponTextView = descriptionCouponTextView;
        this.layoutButton = layoutButton;
        this.promotionDetailTextView = promotionDetailTextView;
        this.titleCodeCouponTextView = titleCodeCouponTextView;
        this.titleCopyCodeButton = titleCopyCodeButton;
        this.titleCouponTextView = titleCouponTextView;
        this.titleDetail = titleDetail;
        this.titleTopCoupon = titleTopCoupon;
        this.validatedDate = validatedDate;
    }
}
