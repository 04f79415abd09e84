/*
 * Takes the text typed into the cancellation reason dialog. If the text is not empty, it sends a
 * cancel request for the current order to the marketplace API; an empty reason only shows a toast.
 * The request carries the order id, the reason and the phone number stored under MAIN_PHONE_NUMBER
 * with its formatting stripped. The API reports its outcome to CancellationResultHandler.
 */
package app.orders.detail;

import android.widget.Toast;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import app.network.auth.AppUtilsKt;

import app.api.ApiProvider;

import app.core.CoreApplication;

import caltanor.api.contract.MarketplaceApi;

import app.orders.OrderDetailViewModel;

import app.toast.ToastHolder;

public final class CancelReasonHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrderDetailActivity activity;

    @Override
    public final Object invoke(Object value) {
        boolean enoughLength;
        String reason = (String) value;
        // A null input is treated as an empty string, so it reaches the toast branch instead of
        // failing.
        if (reason == null) {
            reason = "";
        }
        if (reason.length() > 0) {
            enoughLength = true;
        } else {
            enoughLength = false;
        }
        Order order;
        if (enoughLength) {
            OrderDetailActivity activity = this.activity;
            OrderDetailViewModel viewModel = activity.model;
            if (viewModel != null) {
                CancellationResultHandler handler = new CancellationResultHandler(activity);
                String phone = AppUtilsKt.stripFormatting(CoreApplication.state.getDatabase().getString("MAIN_PHONE_NUMBER"));
                MarketplaceApi api = ApiProvider.ApiHolder.getApi();
                order = viewModel.order;
                // When the view model holds no order, the id sent is 0 rather than the request
                // being skipped.
                api.cancelOrder(order != null ? order.getId() : 0, reason, phone, handler);
            } else {
                // Reached only when the activity's model was never assigned; this throws before
                // any request is sent.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        } else {
            OrderDetailActivity activity = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
            // Cancels the toast kept in the shared ToastHolder slot before storing the new one, so
            // repeated empty submissions replace each other instead of queuing.
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, "Por favor, digite um motivo de cancelamento.", Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public CancelReasonHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
