/*
 * Handles a click on the order detail popup menu by opening a two-choice dialog. One choice
 * changes the delivery time through OpenChangeTimeDialog, and the other starts cancellation
 * through OpenCancellationReasonDialog.
 */
package app.orders.detail;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.dialogs.DialogHelper;

import caltanor.fgl.com.douglas.R;

public final class CancelOrderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final OrderDetailActivity activity;

    public CancelOrderMenuListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        OrderDetailActivity activity = this.activity;
        int requestCode = OrderDetailActivity.REQUEST_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The clicked item is never inspected, so every item in this popup opens the same dialog.
        // Returning true marks the click as consumed.
        DialogHelper.showDialog(activity, null, activity.getString(R.string.cancel_order_dialog_text), activity.getString(R.string.change_delivery_time), activity.getString(R.string.cancel_order), new OpenChangeTimeDialog(activity), new OpenCancellationReasonDialog(activity));
        return true;
    }
}
