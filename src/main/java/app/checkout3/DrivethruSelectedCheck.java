/*
 * Returns a Boolean computed fresh from the owner's switchButton and the current order's delivery
 * method each time it is invoked, with the same branches as DrivethruCheckForMenu.
 */
package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

// true si el checkbox no está marcado o si el pedido es drive-thru
public final class DrivethruSelectedCheck extends Lambda implements Function0 {
    public final OnlinePaymentFormSheet owner;

    @Override
    public final Object invoke() {
        boolean z;
        if (owner.getBinding().switchButton.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // With the switch on, having no delivery method yet gives false; in this branch only a
            // drive-thru method gives true.
            z = deliveryMethod != null && deliveryMethod.isDrivethru();
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public DrivethruSelectedCheck(OnlinePaymentFormSheet onlinePaymentFormSheet) {
        super(0);
        owner = onlinePaymentFormSheet;
    }
}
