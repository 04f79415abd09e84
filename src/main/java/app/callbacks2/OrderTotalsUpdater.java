/*
 * Runs after a quantity change on the order-editing checkout screen. It recomputes a grand total
 * from the cart's products total plus the edited order's delivery, service and bag charges, minus
 * its discounts, and writes it to the screen. It then refreshes the changed product row, or the
 * whole list if that is not possible. With no order being edited the totals are skipped, but the
 * list refresh still runs.
 */
package app.callbacks2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ApiHelpers;
import app.state.CartManager;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import caltanor.fgl.com.douglas.R;

/**
 * Recalculates the order totals on the order-editing checkout screen and refreshes the product list
 * after an item quantity change.
 */
public final class OrderTotalsUpdater implements Runnable {
    public final Product product;
    public final OrderEditingCheckoutActivity activity;
    public final int position;

    @Override
    public final void run() {
        Order order = CartManager.currentEditingOrder;
        if (order != null) {
            double productsTotal = CartManager.Companion.getInstance().getTotalPrice();
            double withDelivery = order.getDeliveryTax() + productsTotal;
            double withService = order.getServiceTax() + withDelivery;
            // Example: products 50.00, delivery 5.00, service 2.00, bags 1.00 and discounts 3.00
            // give 50 + 5 + 2 + 1 - 3 = 55.00. The first view shows the order's stored total
            // price, not this value.
            double total = order.getCustomBagValueTotal() + withService - order.getTotalDiscounts();
            ((TextView) activity.binding.offerPriceView)
                    .setText(ApiHelpers.formatPrice(Double.valueOf(order.getTotalPrice())));
            ((TextView) activity.binding.discountAmountView)
                    .setText(ApiHelpers.formatPrice(Double.valueOf(total)));
            ((TextView) activity.binding.discountAmountView)
                    .setContentDescription(activity.getString(R.string.acessibilidadeCarrinhoTotal,
                            ApiHelpers.formatPrice(Double.valueOf(total))));
        }
        // Null means the single-row update did not happen: either the product is no longer found
        // in the cart or the list has no adapter.
        Unit notified;
        if (CartManager.Companion.getInstance().getProductById(product.getId()) != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) activity.binding.amountInKiloView).getAdapter();
            if (adapter != null) {
                // The position must still match the product's row, since only that row is rebound.
                adapter.notifyItemChanged(position);
                notified = Unit.INSTANCE;
            } else {
                notified = null;
            }
        } else {
            notified = null;
        }
        // Fall back to a full refresh when the single row could not be updated
        if (notified == null) {
            RecyclerView.Adapter adapter = ((RecyclerView) activity.binding.amountInKiloView).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public OrderTotalsUpdater(Product product, OrderEditingCheckoutActivity activity, int position) {
        this.product = product;
        this.activity = activity;
        this.position = position;
    }
}
