/*
 * Opens ChangeDeliveryTimeDialog for the order held by the activity's view model.
 * ChangeDeliveryTimeAction is passed as the callback that receives the chosen operating time and
 * sends it to the API.
 */
package app.orders.detail;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import java.util.Objects;

import app.checkout3.ChangeDeliveryTimeDialog;

import app.orders.OrderDetailViewModel;

public final class OpenChangeTimeDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderDetailActivity activity;

    @Override
    public final Object invoke() {
        OrderDetailActivity activity = this.activity;
        int requestCode = OrderDetailActivity.REQUEST_CODE;
        Objects.requireNonNull(activity);
        OrderDetailViewModel viewModel = activity.model;
        if (viewModel != null) {
            Order order = viewModel.order;
            // Unlike the request paths, which fall back to id 0, a missing order throws here
            // before the dialog is built. An unset model throws below.
            kotlin.jvm.internal.Intrinsics.checkNotNull(order);
            new ChangeDeliveryTimeDialog(activity, order, new ChangeDeliveryTimeAction(activity)).show();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    public OpenChangeTimeDialog(OrderDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
