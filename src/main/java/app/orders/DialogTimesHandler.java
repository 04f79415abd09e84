/*
 * One-argument callback that runs after a request to change an order's delivery window finishes,
 * and it receives only an error message. It first dismisses the shared loading dialog kept in
 * EditTextWatchers if that dialog is showing. With no error, it copies the chosen OperatingTime's
 * start and end onto the view model's order and reports true to the caller; an error reports false
 * and leaves the order's times untouched.
 */
package app.orders;

import android.app.Dialog;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.model.Order;
import app.ui.EditTextWatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogTimesHandler extends Lambda implements Function1 {

    public final Function1<Boolean,Unit> callback;
    public final OperatingTime hours;
    public final OrderDetailViewModel viewModel;

    public DialogTimesHandler(OrderDetailViewModel orderDetailViewModel, OperatingTime hours, Function1<? super Boolean, Unit> callback) {
        super(1);
        this.viewModel = orderDetailViewModel;
        this.hours = hours;
        // The wildcard type is narrowed by an unchecked cast, and this handler only ever passes
        // Boolean values.
        this.callback = (Function1<Boolean, Unit>) callback;
    }

        @Override
        public final Object invoke(Object message) {
            String erro = (String) message;
            Dialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                Dialog loadingDialog2 = EditTextWatchers.loadingDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
            }
            // A null message means success, and only then is the order changed, so a failed
            // request keeps the previous window.
            if (erro == null) {

                Order order = this.viewModel.order;
                if (order != null) {
                    order.setDeliverStartTime(this.hours.getStartTime());
                }
                Order order2 = this.viewModel.order;
                if (order2 != null) {
                    order2.setDeliverEndTime(this.hours.getEndTime());
                }
                // The order is updated before the callback runs, so the callback can already read
                // the new times.
                this.callback.invoke(true);
            } else {
                this.callback.invoke(false);
            }
            return Unit.INSTANCE;
        }
}
