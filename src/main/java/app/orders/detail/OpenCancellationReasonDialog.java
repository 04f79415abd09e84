/*
 * Opens a text input dialog using the cancellation_reason title and the cancellation_reason_hint
 * hint, with null as the fourth argument. The entered text goes to CancelReasonHandler, which
 * either sends the cancel request or warns that the reason is empty.
 */
package app.orders.detail;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.dialogs.DialogHelper;

import caltanor.fgl.com.douglas.R;

public final class OpenCancellationReasonDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderDetailActivity activity;

    @Override
    public final Object invoke() {
        OrderDetailActivity activity = this.activity;
        int requestCode = OrderDetailActivity.REQUEST_CODE;
        DialogHelper.showInputDialog(activity, activity.getString(R.string.cancellation_reason), activity.getString(R.string.cancellation_reason_hint), null, new CancelReasonHandler(activity));
        return kotlin.Unit.INSTANCE;
    }

    public OpenCancellationReasonDialog(OrderDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
