/*
 * Same logic as PickupOrDeliveryCheck, on OnlinePaymentFormSheet's switch and the CurrentOrder
 * delivery method.
 */
package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

public final class PickupOrDeliveryCheckAlt extends Lambda implements Function0 {
    public final OnlinePaymentFormSheet this$0;

    public PickupOrDeliveryCheckAlt(OnlinePaymentFormSheet cardPaymentFragment) {
        super(0);
        this.this$0 = cardPaymentFragment;
    }

    @Override
    public final Object invoke() {
        boolean checked = this.this$0.getBinding().switchButton.isChecked();
        boolean result = false;
        // Switch on with a drive-thru method gives true. Switch on with any other method, or none,
        // gives false. Switch off always gives true.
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
