/*
 * Holds the views of either of two layouts in one type. The row constructor sets the payment
 * fields and the help constructor sets the tab and text fields, and neither touches the other's,
 * so those stay null. inflateHelp is the only path here that inflates a layout itself; payment
 * rows arrive with their views already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.douglas.R;

/**
 * Shared holder of two layouts: payment_type_recycler_item (a payment type row) and
 * help_activity (help topics as tabs over their text). Views of the other layout stay null.
 */
public final class PaymentTypeItemBinding {
    /**
     * The only final field and the only one both constructors set: a ConstraintLayout for a
     * payment row, a LinearLayout for the help screen.
     */
    public final View root;
    public CheckBox checkBox;
    public ConstraintLayout itemLayout;
    public TextView descriptionTextView;
    public TextView minOrderValueTextView;
    public ImageView paymentTypeImageView;
    /**
     * Set only by the help constructor; like description, it stays null for a payment row.
     */
    public TabLayout tabLayout;
    public TextView description;

    public PaymentTypeItemBinding(ConstraintLayout root, CheckBox checkBox, ConstraintLayout itemLayout, TextView descriptionTextView,
            TextView minOrderValueTextView, ImageView paymentTypeImageView) {
        this.root = root;
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.descriptionTextView = descriptionTextView;
        this.minOrderValueTextView = minOrderValueTextView;
        this.paymentTypeImageView = paymentTypeImageView;
    }

    public PaymentTypeItemBinding(LinearLayout root, TabLayout tabLayout, TextView description) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.description = description;
    }

    /** Inflates help_activity. */
    public static PaymentTypeItemBinding inflateHelp(LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller attaches root itself.
        View root = inflater.inflate(R.layout.help_activity, null, false);
        // findChildViewById returns null when an id is absent, and no check follows here, so a
        // missing help view leaves its field null instead of failing at inflation.
        return new PaymentTypeItemBinding((LinearLayout) root, (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout),
                (TextView) ViewBindings.findChildViewById(root, R.id.description));
    }
}
