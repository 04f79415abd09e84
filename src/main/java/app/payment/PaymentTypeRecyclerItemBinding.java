/*
 * Holds the five views of one payment-type row, already looked up by the caller; the constructor
 * only stores them and checks nothing.
 */
package app.payment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of old_payment_type_recycler_item: one accepted payment type. root and linearLayout are
 * the same row.
 */
public final class PaymentTypeRecyclerItemBinding {
    public final LinearLayout root;
    public final LinearLayout linearLayout;
    public final TextView minOrderValueTextView;
    public final TextView numberOfParcelsTextView;
    public final ImageView paymentTypeImageView;

    /**
     * Arguments follow field order, and root and linearLayout share a type, as do the two
     * TextViews, so a swapped pair still compiles.
     */
    public PaymentTypeRecyclerItemBinding(LinearLayout root, LinearLayout linearLayout, TextView minOrderValueTextView,
            TextView numberOfParcelsTextView, ImageView paymentTypeImageView) {
        this.root = root;
        this.linearLayout = linearLayout;
        this.minOrderValueTextView = minOrderValueTextView;
        this.numberOfParcelsTextView = numberOfParcelsTextView;
        this.paymentTypeImageView = paymentTypeImageView;
    }
}
