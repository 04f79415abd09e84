/*
 * Reads the owner's switch state and the CurrentOrder singleton's delivery method anew on each
 * call, so the answer tracks the live screen and order.
 */
package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

// true si el checkbox no está marcado o si el pedido es drive-thru
public final class DrivethruCheckForMenu extends Lambda implements Function0 {
    public final OnlinePaymentFormSheet owner;

    @Override
    public final Object invoke() {
        boolean z;
        if (owner.getBinding().switchButton.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // With the switch on, a delivery method that is still null counts as not drive-thru
            // and yields false.
            z = deliveryMethod != null && deliveryMethod.isDrivethru();
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public DrivethruCheckForMenu(OnlinePaymentFormSheet cardPaymentFragment) {
        super(0);
        owner = cardPaymentFragment;
    }
}
