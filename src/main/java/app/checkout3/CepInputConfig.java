/*
 * Sets up an EditTextField for the owning OnlinePaymentFormSheet. It attaches a conditional whose
 * condition is PickupOrDeliveryCheckAlt and whose rules are CepConditionalRules, then routes the
 * field's errors to CepFieldErrorHandler.
 */
package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CepInputConfig extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet owner;

    @Override
    public final Object invoke(Object obj) {
        app.form.FormField editTextField = (app.form.EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.conditional(new PickupOrDeliveryCheckAlt(owner), CepConditionalRules.INSTANCE);
        editTextField.errorHandler = new CepFieldErrorHandler(owner);
        return Unit.INSTANCE;
    }

    public CepInputConfig(OnlinePaymentFormSheet cardPaymentFragment) {
        super(1);
        owner = cardPaymentFragment;
    }
}
