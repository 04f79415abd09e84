/*
 * Callback for the order items request started by OrderDetailViewModel. On an error message or a
 * null result, it empties both the order's item list and the items live data. Otherwise it
 * replaces the contents of the order's list with the fetched items and publishes the same list.
 * The order and the observers then hold the same items.
 */
package app.orders;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrderItemsHandler extends Lambda implements Function2 {
    public final OrderDetailViewModel viewModel;
    public OrderItemsHandler(OrderDetailViewModel orderDetailViewModel) {
        super(2);
        this.viewModel = orderDetailViewModel;
    }

        @Override
        public final Object invoke(Object result, Object message) {
            Unit unit;
            List<OrderItem> data = (List<OrderItem>) result;
            String error = (String) message;
            OrderDetailViewModel viewModel = this.viewModel;
            if (error != null || data == null) {
                Order order = viewModel.order;
                // The list is cleared even on failure, so the order shows no items left over from
                // before.
                if (!(order == null || order.getOrderItems() == null)) {
                    viewModel.order.getOrderItems().clear();
                }
                ((MutableLiveData) viewModel.items.getValue()).setValue(EmptyList.INSTANCE);
                unit = Unit.INSTANCE;
            } else {
                if (viewModel.order != null && viewModel.order.getOrderItems() != null) {
                    // Clearing and then adding keeps the list object the order already holds,
                    // which MixesHandler later reads and edits in place.
                    viewModel.order.getOrderItems().clear();
                    viewModel.order.getOrderItems().addAll(data);
                }
                ((MutableLiveData) viewModel.items.getValue()).setValue(data);
                unit = Unit.INSTANCE;
            }
            return unit;

        }
}
