/*
 * Finds and keeps the views of the address bottom sheet. bind looks up seven children in a fixed
 * order and builds the binding only when all of them are present. Otherwise it throws, naming the
 * first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

/**
 * Views of address_bottom_sheet_dialog (AddressDialog): the CEP field in listContainer, the search
 * (cancelButton) and drive-thru (confirmButton) buttons, the close icon and the brand logo
 * (extraButton). FieldsClickListener reads the CEP field as inputField.
 */
public final class AddressDialogBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton iconView;
    public final ImageView extraButton;
    public final LinearLayout containerLayout;
    public final FrameLayout listContainer;
    public final EditText editTextCEP;
    public final EditText inputField;
    public final Button cancelButton;
    public final Button confirmButton;

    /**
     * Parameters follow id order rather than field order. inputField is the same EditText object
     * as editTextCEP, so reads and listeners on either one act on a single view.
     */
    public AddressDialogBinding(ConstraintLayout rootLayout, Button cancelButton, Button confirmButton, LinearLayout containerLayout,
            EditText editTextCEP, ImageView extraButton, ImageButton iconView, FrameLayout listContainer) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.containerLayout = containerLayout;
        this.editTextCEP = editTextCEP;
        this.inputField = editTextCEP;
        this.extraButton = extraButton;
        this.iconView = iconView;
        this.listContainer = listContainer;
    }

    public static AddressDialogBinding bind(View view) {
        // id is set before each lookup and left at the one that fails, so the error names the
        // first missing view. For example, if confirmButton is absent the search stops there and
        // the message ends in that id's resource name.
        int id = R.id.cancelButton;
        Button cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton != null) {
                id = R.id.containerLayout;
                LinearLayout containerLayout = ViewBindings.findChildViewById(view, id);
                if (containerLayout != null) {
                    id = R.id.editTextCEP;
                    EditText editTextCEP = ViewBindings.findChildViewById(view, id);
                    if (editTextCEP != null) {
                        id = R.id.extraButton;
                        ImageView extraButton = ViewBindings.findChildViewById(view, id);
                        if (extraButton != null) {
                            id = R.id.iconView;
                            ImageButton iconView = ViewBindings.findChildViewById(view, id);
                            if (iconView != null) {
                                id = R.id.listContainer;
                                FrameLayout listContainer = ViewBindings.findChildViewById(view, id);
                                if (listContainer != null) {
                                    // The view passed in becomes the root, so it must be the
                                    // layout's top ConstraintLayout. Any other root throws
                                    // ClassCastException instead of the message below.
                                    return new AddressDialogBinding((ConstraintLayout) view, cancelButton, confirmButton, containerLayout,
                                            editTextCEP, extraButton, iconView, listContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since each successful path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
