/*
 * Zero-argument predicate with the same logic as AddressDrivethruValidator, bound to the online
 * payment sheet. Each call reads the sheet's switch and the current order's delivery method afresh
 * and returns a boxed Boolean.
 */
package app.checkout3;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckoutDrivethruValidator extends Lambda implements Function0 {
    public final OnlinePaymentFormSheet fragment;

    public CheckoutDrivethruValidator(OnlinePaymentFormSheet cardPaymentFragment) {
        super(0);
        this.fragment = cardPaymentFragment;
    }

    // True when the drive-thru box is unchecked, or when it is checked and the order is drive-thru
    @Override
    public final Object invoke() {
        boolean z = false;
        if (this.fragment.getBinding().switchButton.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // Both conditions must hold. A null delivery method, or one that is not drive-thru,
            // leaves z false while the switch is checked.
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                z = true;
            }
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
