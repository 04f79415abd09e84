package app.ui.binding;

import android.view.ViewGroup;

/**
 * A layout bound for its root alone; variant 11 is the progress include of products_activity.
 */
public final class SimpleBinding {
    public final int variant;
    public final ViewGroup root;

    public SimpleBinding(ViewGroup root, int variant) {
        this.variant = variant;
        this.root = root;
    }

    public final ViewGroup getRoot() {
        return root;
    }
}
