/*
 * Runs when the user picks a new operating time in the change delivery time dialog. It first shows
 * a loading dialog that cannot be cancelled. It then asks the marketplace API to update the
 * current order's operating time. The API reply goes to a DialogTimesHandler built from the view
 * model, the chosen time and a ChangeTimeResultHandler for the activity.
 */
package app.orders.detail;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import app.ui.EditTextWatchers;

import java.util.Objects;

import app.checkout3.LoadingDialog;

import app.api.ApiProvider;

import caltanor.api.contract.MarketplaceApi;

import app.orders.DialogTimesHandler;
import app.orders.OrderDetailViewModel;

public final class ChangeDeliveryTimeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrderDetailActivity activity;

    @Override
    public final Object invoke(Object value) {
        Order order;
        OperatingTime it = (OperatingTime) value;
        // A null time throws here, before any dialog is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        OrderDetailActivity activity = this.activity;
        int requestCode = OrderDetailActivity.REQUEST_CODE;
        Objects.requireNonNull(activity);
        LoadingDialog dialog = new LoadingDialog(activity, null, 1);
        // The new dialog is stored in the static EditTextWatchers.loadingDialog slot, replacing
        // any earlier one. It is shown only if the activity is not finishing.
        EditTextWatchers.loadingDialog = dialog;
        dialog.setCancelable(false);
        if (!activity.isFinishing()) {
            LoadingDialog current = EditTextWatchers.loadingDialog;
            if (current != null) {
                current.show();
            }
        }
        OrderDetailViewModel viewModel = activity.model;
        if (viewModel != null) {
            ChangeTimeResultHandler handler = new ChangeTimeResultHandler(activity);
            MarketplaceApi api = ApiProvider.ApiHolder.getApi();
            order = viewModel.order;
            // A missing order sends id 0. An unset model throws below, after the loading dialog is
            // already showing.
            api.updateOperatingTime(order != null ? order.getId() : 0, it, new DialogTimesHandler(viewModel, it, handler));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    public ChangeDeliveryTimeAction(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
