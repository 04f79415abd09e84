/*
 * Inflates a mix row and binds its two required children. inflate looks up the list first, then
 * the indicator, and throws NullPointerException naming the first one it can't find. Both
 * recyclerView and mixProductsRecyclerView hold the same list view.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

/**
 * Views of mix_row_item: the row's horizontal product list (recyclerView, also read as
 * mixProductsRecyclerView) and its page indicator. The views are untyped, so callers cast.
 */
public final class ItemState {
    public final ViewGroup root;
    public final View recyclerView;
    public final View mixProductsRecyclerView;
    public final View circleIndicator;

    public ItemState(ViewGroup root, View recyclerView, View circleIndicator) {
        this.root = root;
        this.recyclerView = recyclerView;
        // Assigned the same view as recyclerView.
        this.mixProductsRecyclerView = recyclerView;
        this.circleIndicator = circleIndicator;
    }

    public final ViewGroup getRoot() {
        return root;
    }

    public static ItemState inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent so its layout params apply, but not attached; the caller
        // attaches it.
        View root = inflater.inflate(R.layout.mix_row_item, parent, false);
        // Tracks the id being looked up, so the message names the first missing view: with
        // recyclerView present and circleIndicator absent, it holds R.id.circleIndicator at the
        // throw.
        int missingId = R.id.recyclerView;
        View recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.circleIndicator;
            View circleIndicator = ViewBindings.findChildViewById(root, R.id.circleIndicator);
            if (circleIndicator != null) {
                // Reached only when both lookups succeed.
                return new ItemState((ViewGroup) root, recyclerView, circleIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
