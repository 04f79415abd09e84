/*
 * Callback for the orders request issued by OrderItemsViewModel. It pushes the fetched list into
 * the view model's items live data. When an error message is present it pushes an empty list
 * instead, so observers see no stale orders after a failure.
 */
package app.orders;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemsFetchHandler extends Lambda implements Function2 {
    public final OrderItemsViewModel viewModel;

    public ItemsFetchHandler(OrderItemsViewModel orderItemsViewModel) {
        super(2);
        this.viewModel = orderItemsViewModel;
    }

    @Override
    public final Object invoke(Object result, Object message) {
        List list = (List) result;
        String error = (String) message;
        // Only the message is checked, so a null list that arrives without an error is published
        // as null.
        if (error != null) {
            ((MutableLiveData) viewModel.items.getValue()).setValue(EmptyList.INSTANCE);
        } else {
            ((MutableLiveData) viewModel.items.getValue()).setValue(list);
        }
        return Unit.INSTANCE;
    }
}
