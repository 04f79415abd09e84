/*
 * Reports the result of a delivery time change. On success it reloads the order through
 * refreshOrder and shows a success toast; on failure it shows only an error toast. Both paths
 * cancel the toast held in ToastHolder.currentToast and store the new one there, replacing any
 * earlier toast kept in that slot.
 */
package app.orders.detail;

import android.widget.Toast;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.toast.ToastHolder;

public final class ChangeTimeResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrderDetailActivity activity;

    @Override
    public final Object invoke(Object value) {
        Toast toast;
        // A null result throws on unboxing, so the caller must pass true or false.
        if ((Boolean) value) {
            OrderDetailActivity activity = this.activity;
            int requestCode = OrderDetailActivity.REQUEST_CODE;
            // The order is reloaded only on success; the failure branch leaves the displayed order
            // as it was.
            activity.refreshOrder();
            OrderDetailActivity activity1 = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity1, "context");
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            toast = Toast.makeText(activity1, "Pedido alterado com sucesso", Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            OrderDetailActivity activity = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            toast = Toast.makeText(activity, "Não foi possivel alterar o horário do seu pedido.", Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ChangeTimeResultHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
