/*
 * Handles long presses for two kinds of rows, with actionType choosing the action and deciding
 * what first and second hold. Code 0 starts a product drag from a Product and its
 * ProductViewHolder2. Any other code passes a ProductList to the ProductListViewHolder's
 * onItemClick callback, if one is set. Every path returns true, so the long press is consumed.
 */
package app.ui.adapter;

import android.view.View;

import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int actionType;
    /**
     * Must be a Product for code 0 and a ProductListViewHolder otherwise; a wrong type fails the
     * cast when the long press fires.
     */
    public final Object first;
    public final Object second;

    public ItemLongClickListener(Object first, Object second, int i) {
        this.actionType = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.actionType) {
            case 0:
                ProductViewHolder2.startProductDrag((Product) this.first, (ProductViewHolder2) this.second);
                return true;
            default:
                ProductListViewHolder productListViewHolder = (ProductListViewHolder) this.first;
                ProductList productList = (ProductList) this.second;
                int i = ProductListViewHolder.TYPE_DEFAULT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productListViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productList, "$list");
                kotlin.jvm.functions.Function1<ProductList, kotlin.Unit> onItemClick = productListViewHolder.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(productList);
                    return true;
                }
                return true;
        }
    }
}
