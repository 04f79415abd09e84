package app.orders.detail;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import helpers.DialogHelper;

import caltanor.fgl.com.douglas.R;

/**
 * Asks for a free-text cancellation reason. The entered text goes to CancelReasonHandler, which
 * rejects an empty one.
 */
public final class OpenCancellationReasonDialog extends cf.i_2 implements bf.a {
    public final OrderDetailActivity activity;

    @Override
    public final Object a() {
        OrderDetailActivity activity = this.activity;
        int requestCode = OrderDetailActivity.REQUEST_CODE;
        DialogHelper.dialogs.showInputDialog(activity, activity.getString(R.string.cancellation_reason), activity.getString(R.string.cancellation_reason_hint), null, new CancelReasonHandler(activity));
        return re.k_2.a;
    }

    public OpenCancellationReasonDialog(OrderDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
