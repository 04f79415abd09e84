/*
 * Holds the views of an option row from one of three layouts, told apart by variant: 0 with an
 * ImageView as selection mark, 1 with a CheckBox, 2 with a different set of widgets. Each
 * constructor sets variant itself, and getRoot() returns rootLayout for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class OptionRowBinding {
    // Tells which layout these views were taken from.
    public final int variant;
    public final ConstraintLayout rootLayout;
    /**
     * Typed View because each variant passes a different class here, e.g. selectionView is an
     * ImageView, a CheckBox or a LinearLayout; check variant before casting.
     */
    public final View selectionView;
    public final View contentView;
    public final TextView titleTextView;
    public final View subtitleView;
    public final View iconView;

    public OptionRowBinding(ConstraintLayout rootLayout, CheckBox selectionView, ConstraintLayout contentView,
            TextView titleTextView, TextView subtitleView, ImageView iconView) {
        variant = 1;
        this.rootLayout = rootLayout;
        this.selectionView = selectionView;
        this.contentView = contentView;
        this.titleTextView = titleTextView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Parameters fill fields by position, not by widget kind: contentView gets an ImageButton,
     * subtitleView a RecyclerView and iconView a Toolbar.
     */
    public OptionRowBinding(ConstraintLayout rootLayout, ImageButton contentView, RecyclerView subtitleView,
            TextView titleTextView, Toolbar iconView, LinearLayout selectionView) {
        variant = 2;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
        this.titleTextView = titleTextView;
        this.iconView = iconView;
        this.selectionView = selectionView;
    }

    /**
     * Same field order as the variant-1 constructor, except that selectionView comes last and is
     * an ImageView.
     */
    public OptionRowBinding(ConstraintLayout rootLayout, ConstraintLayout contentView, TextView titleTextView,
            TextView subtitleView, ImageView iconView, ImageView selectionView) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.titleTextView = titleTextView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.selectionView = selectionView;
    }
}
