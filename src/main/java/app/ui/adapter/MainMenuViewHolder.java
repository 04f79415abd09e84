/*
 * Holds one main-menu row: a TaggedViews binding whose root must be a CardView, and the callback
 * that receives the chosen MainMenuItem.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TaggedViews;

import com.caltanor.core.enums.MainMenuItem;

public final class MainMenuViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final TaggedViews binding;
    public final kotlin.jvm.functions.Function1<MainMenuItem, kotlin.Unit> onMenuItemClick;

    public MainMenuViewHolder(TaggedViews taggedViews, kotlin.jvm.functions.Function1<? super MainMenuItem, kotlin.Unit> onMenuItemClick) {
        // The root is cast to CardView, so a binding with any other root type throws
        // ClassCastException here.
        super((CardView) taggedViews.rootView);
        this.binding = taggedViews;
        this.onMenuItemClick = (kotlin.jvm.functions.Function1<MainMenuItem, kotlin.Unit>) onMenuItemClick;
    }
}
