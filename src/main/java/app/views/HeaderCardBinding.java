/*
 * Keeps the card and its title text view exactly as passed, along with the given variant. Nothing
 * here inflates, looks up or checks the views.
 */
package app.views;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of payment_type_recycler_header: a section title card.
 */
public final class HeaderCardBinding {
    public final CardView cardView;
    public final TextView headerTextView;
    public final int variant;

    public HeaderCardBinding(CardView cardView, TextView headerTextView, int variant) {
        this.cardView = cardView;
        this.headerTextView = headerTextView;
        this.variant = variant;
    }
}
