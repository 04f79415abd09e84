/*
 * Shows a CaptureResultDialog with the "accepted" result, the response's order value and the order
 * number stored under LAST_ORDER_NUMBER_V2. It uses the application-wide context from
 * CoreApplication.state rather than an activity.
 */
package app.orders.detail;

import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout3.CaptureResultDialog;

import app.core.CoreApplication;

public final class ShowAcceptedCaptureDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CaptureUpResponse response;

    @Override
    public final Object invoke() {
        CoreApplication.AppState state = CoreApplication.state;
        new CaptureResultDialog(state.getContext(), "accepted", this.response.getOrderValue(), state.getDatabase().getString("LAST_ORDER_NUMBER_V2")).show();
        return kotlin.Unit.INSTANCE;
    }

    public ShowAcceptedCaptureDialog(CaptureUpResponse response) {
        super(0);
        this.response = response;
    }
}
