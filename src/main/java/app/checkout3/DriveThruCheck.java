/*
 * Zero-argument predicate for OnlinePaymentFormSheet. It returns true when switchButton is off, or
 * when the switch is on and the shared CurrentOrder's delivery method is drive-thru. A switched-on
 * button with a null or other delivery method gives false.
 */
package app.checkout3;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

public final class DriveThruCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OnlinePaymentFormSheet fragment;

    public DriveThruCheck(OnlinePaymentFormSheet cardPaymentFragment) {
        super(0);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke() {
        boolean checked = this.fragment.getBinding().switchButton.isChecked();
        boolean z = false;
        if (checked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                z = true;
            }
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
