/*
 * Condition for OnlinePaymentFormSheet that combines the switch state with the delivery method in
 * CurrentOrder.
 */
package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

public final class PickupOrDeliveryCheck extends Lambda implements Function0 {
    public final OnlinePaymentFormSheet this$0;

    public PickupOrDeliveryCheck(OnlinePaymentFormSheet onlinePaymentFormSheet) {
        super(0);
        this.this$0 = onlinePaymentFormSheet;
    }

    @Override
    public final Object invoke() {
        boolean checked = this.this$0.getBinding().switchButton.isChecked();
        boolean result = false;
        // Switch off gives true. Switch on gives true only when the delivery method is drive-thru,
        // and a null delivery method gives false.
        if (checked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }
}
