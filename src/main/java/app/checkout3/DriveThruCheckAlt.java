/*
 * Zero-argument predicate over OnlinePaymentFormSheet that matches DriveThruCheck step for step.
 * It gives true when switchButton is unchecked, or when it is checked and CurrentOrder's delivery
 * method is drive-thru. It gives false when the switch is checked and the method is null or not
 * drive-thru.
 */
package app.checkout3;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

public final class DriveThruCheckAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OnlinePaymentFormSheet fragment;

    public DriveThruCheckAlt(OnlinePaymentFormSheet onlinePaymentFormSheet) {
        super(0);
        this.fragment = onlinePaymentFormSheet;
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
