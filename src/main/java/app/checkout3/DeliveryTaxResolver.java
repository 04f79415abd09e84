/*
 * Handles the result of a delivery-fee estimate for a market chosen in AddressDialog. It closes
 * the shared loading dialog, then either shows a confirmation dialog with the fee or shows an
 * error toast. The confirmation dialog hands the raw tax and round-trip values to
 * ApplyMarketSettings, while the message shows totals that may include the market's service fee.
 */
package app.checkout3;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;
import app.dialogs.DialogHelper;
import app.helpers.ApiHelpers;
import app.toast.ToastHolder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.EditTextWatchers;

public final class DeliveryTaxResolver extends Lambda implements Function3 {
    public final Market $market;
    public final AddressDialog this$0;

    public DeliveryTaxResolver(Market market, AddressDialog addressDialog) {
        super(3);
        this.$market = market;
        this.this$0 = addressDialog;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The three arguments are the tax, the round-trip value and an error string, which is null
        // on success.
        double tax = ((Number) o).doubleValue();
        double roundTrip = ((Number) o1).doubleValue();
        String error = (String) o2;
        // The loading dialog is closed before either outcome, so a failed estimate does not leave
        // it on screen.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        if (error == null) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            String taxName;
            // A drive-thru delivery method labels the fee as a pickup fee. Any other method, or
            // none, labels it as a delivery fee.
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                taxName = "taxa de Retirada";
            } else {
                taxName = "taxa de entrega";
            }
            double totalTax;
            // Example: service tax 2.00 and tax 5.00 give 7.00 when the market sums them, and 5.00
            // when it does not.
            if (this.$market.getShouldSumServiceWithDeliveryTax()) {
                totalTax = this.$market.getServiceTax() + tax;
            } else {
                totalTax = tax;
            }
            String message;
            // The round-trip message is used only for a positive roundTrip. Zero or negative
            // values fall back to the single-fee message.
            if (roundTrip > 0.0d) {
                // The service tax is added to the round-trip value under the same market flag.
                // Example: roundTrip 8.00 plus service 2.00 shows 10.00, shown alongside the 7.00
                // total.
                double roundTripTax = this.$market.getShouldSumServiceWithDeliveryTax() ? this.$market.getServiceTax() + roundTrip : roundTrip;
                message = this.this$0.context.getString(caltanor.fgl.com.douglas.R.string.round_trip_full_address_tax_message, taxName,
                        ApiHelpers.formatPrice(Double.valueOf(roundTripTax)), ApiHelpers.formatPrice(Double.valueOf(totalTax)));
            } else {
                message = this.this$0.context.getString(caltanor.fgl.com.douglas.R.string.tax_full_address_tax_message, taxName,
                        ApiHelpers.formatPrice(Double.valueOf(totalTax)));
            }
            // Intrinsics throws a NullPointerException with this expression text if getString
            // returned null.
            Intrinsics.checkNotNullExpressionValue(message,
                    "if (roundTrip > 0) {\n                        val combinedRoundTrip = if (market.shouldSumServiceWithDeliveryTax) {\n                            roundTrip + market.serviceTax\n                        } else {\n                            roundTrip\n                        }\n                        activityContext.getString(\n                            R.string.round_trip_full_address_tax_message,\n                            taxLabel,\n                            combinedRoundTrip.toCurrency(),\n                            combinedTax.toCurrency()\n                        )\n                    } else {\n                        activityContext.getString(\n                            R.string.tax_full_address_tax_message,\n                            taxLabel,\n                            combinedTax.toCurrency()\n                        )\n                    }");
            AddressDialog addressDialog = this.this$0;
            // ApplyMarketSettings gets the raw tax and roundTrip, not the summed display values.
            DialogHelper.showDialog(addressDialog.context, taxName, message, new ApplyMarketSettings(tax, roundTrip, this.$market, addressDialog));
        } else {
            // Failure path: a long toast replaces any current one, and no dialog is shown.
            Context context = this.this$0.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Toast currentToast = ToastHolder.currentToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            ToastHolder.currentToast = null;
            // The previous toast is cancelled and replaced so
            // messages do not stack.
            Toast toast = Toast.makeText(context, "Ocorreram problemas ao estimar o valor da sua entrega.", Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
