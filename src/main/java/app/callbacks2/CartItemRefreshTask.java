/*
 * Refreshes the cart screen after one product's quantity changed, reading the current totals from
 * the CartManager singleton. It toggles the empty-cart view and rewrites the cart button's text
 * and accessibility description with the formatted total. It then updates the list: only the row
 * at position when the product is still in the cart, otherwise the whole data set, for example
 * after the product was removed and the rows below it shifted.
 */
package app.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Product;

import app.state.CartManager;
import app.helpers.ApiHelpers;
import kotlin.Unit;
import caltanor.fgl.com.douglas.R;

public final class CartItemRefreshTask implements Runnable {
    public final CartActivity activity;
    public final Product product;
    public final int position;

    public CartItemRefreshTask(CartActivity activity, Product product, int position) {
        this.activity = activity;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void run() {
        if (CartManager.Companion.getInstance().getProductCount() == 0) {
            activity.binding.emptyCartView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.emptyCartView.setVisibility(View.GONE);
        }

        activity.binding.cartButton.setText(
                ApiHelpers.formatPrice(Double.valueOf(CartManager.Companion.getInstance().getTotalPrice())));
        activity.binding.cartButton.setContentDescription(activity.getResources().getString(
                R.string.acessibilidadeCarrinhoTotal,
                ApiHelpers.formatPrice(Double.valueOf(CartManager.Companion.getInstance().getTotalPrice()))));

        // Non-null only when a single-row update was made; null falls through to the full refresh
        // below.
        Unit handled;
        if (CartManager.Companion.getInstance().getProductById(product.getId()) != null) {
            RecyclerView.Adapter adapter = activity.binding.cartRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
                handled = Unit.INSTANCE;
            } else {
                // With no adapter, the second adapter check below also finds none, so nothing is
                // notified.
                handled = null;
            }
        } else {
            handled = null;
        }

        if (handled == null) {
            RecyclerView.Adapter adapter = activity.binding.cartRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
