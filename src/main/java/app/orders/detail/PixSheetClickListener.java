/*
 * Click listener that opens PixPaymentSheet as a bottom sheet. The date, payment id and amount are
 * fixed when the listener is constructed. The total price and number are read from the stored
 * order each time it is clicked.
 */
package app.orders.detail;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.checkout3.PixPaymentSheet;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import java.util.Date;

public final class PixSheetClickListener implements View.OnClickListener {
    public final Date date;
    public final String paymentId;
    public final Integer amount;
    public final Order order;
    public final OrderDetailActivity activity;

    public PixSheetClickListener(Date date, String paymentId, Integer amount, Order order, OrderDetailActivity activity) {
        this.date = date;
        this.paymentId = paymentId;
        this.amount = amount;
        this.order = order;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Date date = this.date;
        String paymentId = this.paymentId;
        Integer amount = this.amount;
        Order order = this.order;
        FragmentActivity activity = this.activity;
        int requestCode = OrderDetailActivity.REQUEST_CODE;
        // A null order or activity throws here before any sheet is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "$order");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null amount is passed as 0.0; otherwise its int value is widened to a double, so 1500
        // becomes 1500.0. The sheet is added under the tag "Pix bottom sheet".
        DialogFragment sheet;
        (sheet = new PixPaymentSheet(date, paymentId, amount == null ? 0.0 : amount.intValue(), order.getTotalPrice(), order.getNumber())).show(activity.getSupportFragmentManager(), "Pix bottom sheet");
    }
}
