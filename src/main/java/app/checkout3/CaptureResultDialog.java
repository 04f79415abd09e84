package app.checkout3;

import android.app.AlertDialog;
import android.content.Context;

import app.helpers.ApiHelpers;

/**
 * Tells the result of the answer to a market's request to raise an order's value (capture-up):
 * status "accepted" or "denied", with the order number and the value asked.
 */
public final class CaptureResultDialog extends AlertDialog {

    public CaptureResultDialog(Context context, String status, double orderValue, String orderNumber) {
        super(context);
        boolean accepted = "accepted".equals(status);
        setTitle(accepted ? "Valor aprovado" : "Valor recusado");
        setMessage("Pedido Nº " + orderNumber + ": " + ApiHelpers.formatPrice(orderValue)
                + (accepted ? " aprovado." : " recusado."));
        setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
    }
}
