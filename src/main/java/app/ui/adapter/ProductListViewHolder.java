package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ProductList;

import app.layouts.ScheduleBinding;

import bf.l_2;

import re.k_2;

/**
 * Holds a product list row's binding. ProductListAdapter2 passes its delete callback in as
 * onLongClick.
 */
public final class ProductListViewHolder extends RecyclerView.ViewHolder {

    public final ScheduleBinding binding;
    public final l_2<ProductList, k_2> onItemClick;
    public final l_2<ProductList, k_2> onLongClick;
    public static final int TYPE_DEFAULT = 0;

    public ProductListViewHolder(ScheduleBinding viewBinding,
                                 l_2<? super ProductList, k_2> onItemClick,
                                 l_2<? super ProductList, k_2> onLongClick) {
        // The inflated root is a LinearLayout even though the binding field is named cardView.
        super((LinearLayout) viewBinding.cardView);
        this.binding = viewBinding;
        this.onItemClick = (l_2<ProductList, k_2>) onItemClick;
        this.onLongClick = (l_2<ProductList, k_2>) onLongClick;
    }
}
