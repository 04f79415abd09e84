/*
 * Confirm action for the fee dialog shown by DeliveryTaxEstimator: it writes the estimated fees
 * onto the current order's delivery method, then opens the products screen of AddressActivity.
 */
package app.callbacks2;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeliveryTaxUpdater extends Lambda implements Function0 {
    public final double tax;
    public final double roundTrip;
    public final AddressActivity activity;

    public DeliveryTaxUpdater(double tax, double roundTrip, AddressActivity activity) {
        super(0);
        this.tax = tax;
        this.roundTrip = roundTrip;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // With no delivery method, the fees are dropped, but the products screen still opens.
        if (deliveryMethod != null) {
            deliveryMethod.setTax(tax);
        }
        // A round trip of zero or less leaves any earlier round-trip value on the method
        // untouched.
        if (roundTrip > 0.0) {
            DeliveryMethod roundTripMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (roundTripMethod != null) {
                roundTripMethod.setRoundTrip(roundTrip);
            }
        }

        AddressActivity.openProducts(activity);
        return Unit.INSTANCE;
    }
}
