package app.checkout3;

import bf.l_2;
import cf.i_2;
import g3.b;
import re.k_2;

public final class CepInputConfig extends i_2 implements l_2 {
    public final CardPaymentFragment owner;

    @Override
    public final Object f(Object obj) {
        h2.c_2 editTextField = (i2.a) obj;
        b.k(editTextField, "$this$input");
        // CepConditionalRules is registered together with PickupOrDeliveryCheckAlt as its
        // condition. Validation errors go to CepFieldErrorHandler.
        editTextField.b(new PickupOrDeliveryCheckAlt(owner), CepConditionalRules.INSTANCE);
        editTextField.e = new CepFieldErrorHandler(owner);
        return k_2.a;
    }

    public CepInputConfig(CardPaymentFragment cardPaymentFragment) {
        super(1);
        owner = cardPaymentFragment;
    }
}
