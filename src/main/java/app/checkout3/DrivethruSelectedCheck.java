package app.checkout3;

import bf.a;
import cf.i_2;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

// true si el checkbox no está marcado o si el pedido es drive-thru
public final class DrivethruSelectedCheck extends i_2 implements a {
    public final OnlinePaymentFormSheet owner;

    @Override
    public final Object a() {
        boolean z;
        if (owner.getBinding().drivethruCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // With the box checked, a missing delivery method counts as not drive-thru. The result
            // stays false until a drive-thru method is set on the order.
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
