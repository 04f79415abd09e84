/*
 * Counterpart of OrderAcceptedAction for a denied order. Invoked with no arguments, it shows the
 * capture result dialog with status "denied", the response's order value and the order number read
 * from LAST_ORDER_NUMBER_V2.
 */
package app.home.ui;

import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout3.CaptureResultDialog;
import app.core.CoreApplication;

public final class OrderDeniedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CaptureUpResponse response;
    public final PaymentFragment owner;

    public OrderDeniedAction(PaymentFragment paymentFragment, CaptureUpResponse captureUpResponse) {
        super(0);
        this.owner = paymentFragment;
        this.response = captureUpResponse;
    }

    @Override
    public final Object invoke() {
        new CaptureResultDialog(owner.requireContext(), "denied", response.getOrderValue(), CoreApplication.state.getDatabase().getString("LAST_ORDER_NUMBER_V2")).show();
        return kotlin.Unit.INSTANCE;
    }
}
