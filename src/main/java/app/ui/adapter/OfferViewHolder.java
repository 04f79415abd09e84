package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CrmOfferItemBinding;

import bf.l_2;

import com.caltanor.core.model.crm.OfferCRM;

import re.k_2;

/**
 * Holds an offer card's binding and its delete and edit callbacks. The card view is the item view.
 */
public final class OfferViewHolder extends RecyclerView.ViewHolder {

    public final CrmOfferItemBinding binding;
    public final l_2<OfferCRM, k_2> onDeleteClick;
    public final l_2<OfferCRM, k_2> onEditClick;
    public static final int TYPE_DEFAULT = 0;

    public OfferViewHolder(@NonNull CrmOfferItemBinding viewBinding, l_2<? super OfferCRM, k_2> onDeleteClick, l_2<? super OfferCRM, k_2> onEditClick) {
        super((CardView) viewBinding.root);
        this.binding = viewBinding;
        // These unchecked casts hold because a callback typed on a supertype of OfferCRM also
        // accepts any OfferCRM.
        this.onDeleteClick = (l_2<OfferCRM, k_2>) onDeleteClick;
        this.onEditClick = (l_2<OfferCRM, k_2>) onEditClick;
    }

}
