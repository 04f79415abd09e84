package app.orders.detail;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.onesignal.n0_2;

import java.util.Objects;

import app.checkout3.LoadingDialog;

import api.ApiProvider;

import caltanor.api.contract.MarketplaceApi;

import app.orders.DialogTimesHandler;
import app.orders.OrderDetailViewModel;

/**
 * Sends the chosen operating time for the current order, with a loading dialog blocking the screen
 * meanwhile.
 */
public final class ChangeDeliveryTimeAction extends cf.i_2 implements bf.l_2 {
    public final OrderDetailActivity activity;

    @Override
    public final Object f(Object value) {
        Order order;
        OperatingTime it = (OperatingTime) value;
        g3.b.k(it, "it");
        OrderDetailActivity activity = this.activity;
        int requestCode = OrderDetailActivity.REQUEST_CODE;
        Objects.requireNonNull(activity);
        LoadingDialog dialog = new LoadingDialog(activity, null, 1);
        n0_2.L = dialog;
        // The user cannot dismiss the loading dialog with back or an outside touch.
        dialog.setCancelable(false);
        // Showing a dialog on a finishing activity can fail with a window token error, so it stays
        // hidden then.
        if (!activity.isFinishing()) {
            LoadingDialog current = n0_2.L;
            if (current != null) {
                current.show();
            }
        }
        // A missing view model throws after the loading dialog has already been shown.
        OrderDetailViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            ChangeTimeResultHandler handler = new ChangeTimeResultHandler(activity);
            MarketplaceApi api = ApiProvider.ApiHolder.get();
            order = viewModel.order;
            // With no order loaded, the request is sent with id 0. The outcome reaches
            // ChangeTimeResultHandler through DialogTimesHandler.
            api.updateOperatingTime(order != null ? order.getId() : 0, it, new DialogTimesHandler(viewModel, it, handler));
            return re.k_2.a;
        }
        g3.b.y("model");
        throw null;
    }

    public ChangeDeliveryTimeAction(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
