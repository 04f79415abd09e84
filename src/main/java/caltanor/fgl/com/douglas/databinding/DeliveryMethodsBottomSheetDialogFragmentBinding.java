/*
 * Builds the binding from an already inflated root. bind looks up the close button and then the
 * options list, and throws if either is missing. getRoot returns the root as a LinearLayout.
 */
package caltanor.fgl.com.douglas.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

/**
 * View binding of delivery_methods_bottom_sheet_dialog_fragment, in the shape view binding
 * generates it (the build does not generate bindings).
 */
public final class DeliveryMethodsBottomSheetDialogFragmentBinding {
    private final LinearLayout rootView;
    public final ImageButton closeButton;
    public final RecyclerView optionsRecycleView;

    private DeliveryMethodsBottomSheetDialogFragmentBinding(LinearLayout rootView, ImageButton closeButton, RecyclerView optionsRecycleView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.optionsRecycleView = optionsRecycleView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DeliveryMethodsBottomSheetDialogFragmentBinding bind(View rootView) {
        // id always holds the id currently being looked up, so the exception after the checks
        // names whichever view was missing first. If the close button is absent, the list is never
        // looked up.
        int id = R.id.closeButton;
        ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.optionsRecycleView;
            RecyclerView optionsRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (optionsRecycleView != null) {
                // The cast requires the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException.
                return new DeliveryMethodsBottomSheetDialogFragmentBinding((LinearLayout) rootView, closeButton, optionsRecycleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
