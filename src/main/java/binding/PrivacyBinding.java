/*
 * Holds the four privacy screen views that the caller hands in, without inflating or looking them
 * up. getRoot returns the root given to the constructor.
 */
package binding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of privacy_activity. variant is the layout number callers pass; there is one layout.
 */
public final class PrivacyBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final RecyclerView menuItemsRecyclerView;
    public final AppBarLayout toolbarLayout;
    /**
     * Stored unchanged, and nothing in this class reads it, so any value the caller passes is
     * kept.
     */
    public final int variant;

    public PrivacyBinding(ConstraintLayout root, ImageButton backButton, RecyclerView menuItemsRecyclerView, AppBarLayout toolbarLayout, int variant) {
        this.root = root;
        this.backButton = backButton;
        this.menuItemsRecyclerView = menuItemsRecyclerView;
        this.toolbarLayout = toolbarLayout;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
