/*
 * Holds one offer card's binding plus the delete and edit callbacks for an OfferCRM, so the
 * adapter that binds it can wire both actions to the row. The binding's root is cast to CardView
 * before it becomes the item view, so the layout's root must be a CardView or construction fails
 * with a ClassCastException.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CrmOfferItemBinding;

import kotlin.jvm.functions.Function1;

import com.caltanor.core.model.crm.OfferCRM;

import kotlin.Unit;

public final class OfferViewHolder extends RecyclerView.ViewHolder {

    public final CrmOfferItemBinding binding;
    public final Function1<OfferCRM, Unit> onDeleteClick;
    public final Function1<OfferCRM, Unit> onEditClick;
    public static final int TYPE_DEFAULT = 0;

    public OfferViewHolder(@NonNull CrmOfferItemBinding viewBinding, Function1<? super OfferCRM, Unit> onDeleteClick, Function1<? super OfferCRM, Unit> onEditClick) {
        super((CardView) viewBinding.root);
        this.binding = viewBinding;
        this.onDeleteClick = (Function1<OfferCRM, Unit>) onDeleteClick;
        this.onEditClick = (Function1<OfferCRM, Unit>) onEditClick;
    }

}
