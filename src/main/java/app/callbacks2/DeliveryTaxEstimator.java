/*
 * Receives the result of a delivery-fee estimate for AddressActivity as a three-argument function:
 * the fee, a round-trip fee and an error string. It dismisses the shared loading dialog. On
 * success it builds a message and shows it through DialogHelper with DeliveryTaxUpdater as the
 * confirm action, which stores the fees on the current order. On error it replaces any toast held
 * in ToastHolder with a long error toast.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;

import app.dialogs.DialogHelper;
import app.helpers.ApiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;

public final class DeliveryTaxEstimator extends Lambda implements Function3 {
    public final Market market;
    public final AddressActivity activity;

    public DeliveryTaxEstimator(Market market, AddressActivity activity) {
        super(3);
        this.market = market;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        double tax = ((Number) o).doubleValue();
        double roundTrip = ((Number) o1).doubleValue();
        String error = (String) o2;
        Dialog progressDialog = EditTextWatchers.loadingDialog;
        // Only a dialog that is currently showing is dismissed; a null or hidden one is left
        // alone.
        if (progressDialog != null && progressDialog.isShowing()) {
            Dialog shownDialog = EditTextWatchers.loadingDialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }

        if (error == null) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // Without a delivery method, the label falls back to the delivery wording.
            boolean isDrivethru = deliveryMethod != null && deliveryMethod.isDrivethru();
            String taxLabel = isDrivethru ? "taxa de Retirada" : "taxa de entrega";

            double combinedTax;
            // When the market asks for it, its service tax is added to the fee shown; for example,
            // a fee of 5.00 plus a service tax of 2.00 displays 7.00. With a null market, the fee
            // is shown alone.
            if (market != null && market.getShouldSumServiceWithDeliveryTax()) {
                combinedTax = market.getServiceTax() + tax;
            } else {
                combinedTax = tax;
            }

            String message;
            // A round-trip fee of zero or less picks the single-fee message; a positive one uses
            // the message with both amounts, round trip first.
            if (roundTrip > 0.0) {
                double combinedRoundTrip;
                if (market != null && market.getShouldSumServiceWithDeliveryTax()) {
                    combinedRoundTrip = market.getServiceTax() + roundTrip;
                } else {
                    combinedRoundTrip = roundTrip;
                }
                message = activity.getString(
                        R.string.round_trip_full_address_tax_message,
                        taxLabel,
                        ApiHelpers.formatPrice(Double.valueOf(combinedRoundTrip)),
                        ApiHelpers.formatPrice(Double.valueOf(combinedTax)));
            } else {
                message = activity.getString(
                        R.string.tax_full_address_tax_message,
                        taxLabel,
                        ApiHelpers.formatPrice(Double.valueOf(combinedTax)));
            }

            // The updater gets the raw fees, not the combined ones, so the service tax added above
            // is only displayed and never stored.
            DialogHelper.showDialog(activity, taxLabel, message,
                    new DeliveryTaxUpdater(tax, roundTrip, activity));
        } else {
            // Cancelling the held toast first lets the new message replace it at once.
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, "Ocorreram problemas ao estimar o valor da sua entrega.",
                    Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
