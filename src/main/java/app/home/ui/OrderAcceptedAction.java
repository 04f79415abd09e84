/*
 * Invoked as a no-argument Kotlin Function0, shows the capture result dialog for an accepted
 * order. It uses the captured response's order value and the order number stored under
 * LAST_ORDER_NUMBER_V2.
 */
package app.home.ui;

import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout3.CaptureResultDialog;
import app.core.CoreApplication;

public final class OrderAcceptedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CaptureUpResponse response;
    public final PaymentFragment owner;

    public OrderAcceptedAction(PaymentFragment paymentFragment, CaptureUpResponse captureUpResponse) {
        super(0);
        this.owner = paymentFragment;
        this.response = captureUpResponse;
    }

    @Override
    public final Object invoke() {
        // requireContext throws if the fragment is no longer attached when this runs.
        new CaptureResultDialog(owner.requireContext(), "accepted", response.getOrderValue(), CoreApplication.state.getDatabase().getString("LAST_ORDER_NUMBER_V2")).show();
        return kotlin.Unit.INSTANCE;
    }
}
