/*
 * Holds one product list row's ScheduleBinding together with its tap and long-press callbacks.
 * ProductListAdapter2 builds the holder and invokes onLongClick for both a long press and the
 * delete button. The binding's cardView is cast to LinearLayout and used as the item view, so it
 * must be a LinearLayout.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ProductList;

import schedule.ScheduleBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProductListViewHolder extends RecyclerView.ViewHolder {

    public final ScheduleBinding binding;
    public final Function1<ProductList, Unit> onItemClick;
    public final Function1<ProductList, Unit> onLongClick;
    public static final int TYPE_DEFAULT = 0;

    public ProductListViewHolder(ScheduleBinding viewBinding,
                                 Function1<? super ProductList, Unit> onItemClick,
                                 Function1<? super ProductList, Unit> onLongClick) {
        super((LinearLayout) viewBinding.cardView);
        this.binding = viewBinding;
        this.onItemClick = (Function1<ProductList, Unit>) onItemClick;
        this.onLongClick = (Function1<ProductList, Unit>) onLongClick;
    }
}
