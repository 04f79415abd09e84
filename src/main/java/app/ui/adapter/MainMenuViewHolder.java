package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TaggedViews;

import com.caltanor.core.enums.MainMenuItem;

/**
 * Holder for a main-menu card that keeps the callback to run with the chosen MainMenuItem. The
 * binding's root group must be a CardView or the constructor cast fails.
 */
public final class MainMenuViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final TaggedViews binding;
    public final bf.l_2<MainMenuItem, re.k_2> onMenuItemClick;

    public MainMenuViewHolder(TaggedViews taggedViews, bf.l_2<? super MainMenuItem, re.k_2> onMenuItemClick) {
        super((CardView) taggedViews.rootGroup);
        this.binding = taggedViews;
        this.onMenuItemClick = (bf.l_2<MainMenuItem, re.k_2>) onMenuItemClick;
    }
}
