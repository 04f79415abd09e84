/*
 * Binds either of two bottom-sheet layouts that share a continue and a refuse button. inflate()
 * builds the variant-1 form from form_bottom_sheet_fragment, where contentView is a payment
 * RecyclerView, and the EditText constructor builds variant 0, where the same field is also
 * exposed as dateInput. getRoot() returns the top ConstraintLayout in both cases.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.douglas.R;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetBinding {
    // Tells which layout these views were taken from.
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final Button continueButton;
    /**
     * Typed View because it holds a RecyclerView in variant 1 and an EditText in variant 0.
     */
    public final View contentView;
    public final Button refuseButton;
    // The date field of the variant-0 layout (birth_date_dialog), also kept as contentView.
    public final View dateInput;

    /**
     * Leaves dateInput null, so code reading dateInput has to check variant or null first.
     */
    public BottomSheetBinding(ConstraintLayout rootLayout, Button continueButton, RecyclerView contentView,
            Button refuseButton) {
        variant = 1;
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.contentView = contentView;
        this.refuseButton = refuseButton;
        this.dateInput = null;
    }

    /**
     * subtitle, title and topContainer are looked up only to require them: they are not stored, so
     * a layout lacking one fails with its id, yet the binding gives no handle on them. Lookups run
     * in order and the first null ends the chain, leaving id on that view for the message below.
     */
    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.form_bottom_sheet_fragment, null, false);
        int id = R.id.continueButton;
        Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.continueButton);
        if (continueButton != null) {
            id = R.id.recycler_view_payment;
            RecyclerView paymentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_payment);
            if (paymentRecyclerView != null) {
                id = R.id.refuseButton;
                Button refuseButton = (Button) ViewBindings.findChildViewById(view, R.id.refuseButton);
                if (refuseButton != null) {
                    id = R.id.subtitle;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.subtitle) != null) {
                        id = R.id.title;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                            id = R.id.topContainer;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.topContainer) != null) {
                                return new BottomSheetBinding((ConstraintLayout) view, continueButton,
                                        paymentRecyclerView, refuseButton);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * The one EditText fills both contentView and dateInput, so the two fields are the same
     * object.
     */
    public BottomSheetBinding(ConstraintLayout rootLayout, EditText contentView, Button continueButton,
            Button refuseButton) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.continueButton = continueButton;
        this.refuseButton = refuseButton;
        this.dateInput = contentView;
    }
}
