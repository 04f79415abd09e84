package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CepInputConfig extends Lambda implements Function1 {
    public final CardPaymentFragment owner;

    @Override
    public final Object invoke(Object obj) {
        h2.c_2 editTextField = (i2.a) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        // CepConditionalRules is registered together with PickupOrDeliveryCheckAlt as its
        // condition. Validation errors go to CepFieldErrorHandler.
        editTextField.b(new PickupOrDeliveryCheckAlt(owner), CepConditionalRules.INSTANCE);
        editTextField.e = new CepFieldErrorHandler(owner);
        return Unit.INSTANCE;
    }

    public CepInputConfig(CardPaymentFragment cardPaymentFragment) {
        super(1);
        owner = cardPaymentFragment;
    }
}
