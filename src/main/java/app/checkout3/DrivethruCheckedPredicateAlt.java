/*
 * A no-argument check returning a Boolean. It reads the owner sheet's switchButton and
 * CurrentOrder's delivery method at call time, so its answer follows the current UI and order.
 */
package app.checkout3;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrivethruCheckedPredicateAlt extends Lambda implements Function0 {
    public final OnlinePaymentFormSheet owner;

    public DrivethruCheckedPredicateAlt(OnlinePaymentFormSheet onlinePaymentFormSheet) {
        super(0);
        this.owner = onlinePaymentFormSheet;
    }

    // Passes unless the drive-thru box is checked while the order's delivery method isn't drive-thru
    @Override // functions.Function0
    public final Object invoke() {
        boolean isChecked = this.owner.getBinding().switchButton.isChecked();
        boolean passes = false;
        if (isChecked) {
            // Example: switch checked and delivery method null gives false; checked and drive-thru
            // gives true; unchecked gives true without reading the order.
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                passes = true;
            }
        } else {
            passes = true;
        }
        return passes;
    }
}
