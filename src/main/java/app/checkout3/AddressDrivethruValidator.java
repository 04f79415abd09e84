/*
 * Zero-argument predicate over the online payment sheet. Each call reads the sheet's switch and
 * the current order's delivery method at that moment, so the result tracks later changes to
 * either, and it comes back as a boxed Boolean.
 */
package app.checkout3;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressDrivethruValidator extends Lambda implements Function0 {
    public final OnlinePaymentFormSheet sheet;

    public AddressDrivethruValidator(OnlinePaymentFormSheet onlinePaymentFormSheet) {
        super(0);
        this.sheet = onlinePaymentFormSheet;
    }

    // True when the drive-thru box is unchecked, or when it is checked and the order is drive-thru
    @Override
    public final Object invoke() {
        boolean z = false;
        if (this.sheet.getBinding().switchButton.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // A null delivery method counts as not drive-thru, so a checked switch with no method
            // chosen yields false.
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                z = true;
            }
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
