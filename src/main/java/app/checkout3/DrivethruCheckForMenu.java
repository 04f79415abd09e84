package app.checkout3;

import bf.a;
import cf.i_2;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

// true si el checkbox no está marcado o si el pedido es drive-thru
public final class DrivethruCheckForMenu extends i_2 implements a {
    public final CardPaymentFragment owner;

    @Override
    public final Object a() {
        boolean z;
        if (owner.onPaymentSelected().drivethruCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // With the box checked and no delivery method chosen yet, this returns false. An
            // unchecked box returns true whatever the order holds.
            z = deliveryMethod != null && deliveryMethod.isDrivethru();
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public DrivethruCheckForMenu(CardPaymentFragment cardPaymentFragment) {
        super(0);
        owner = cardPaymentFragment;
    }
}
