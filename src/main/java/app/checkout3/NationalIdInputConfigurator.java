/*
 * Configures the national-id field of OnlinePaymentFormSheet. It attaches a conditional rule set,
 * using a validator tied to the sheet together with the shared CityInputConfig rules, and sets
 * NationalIdChangeListener as the field's error handler.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NationalIdInputConfigurator extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet outer;

    public NationalIdInputConfigurator(OnlinePaymentFormSheet cardPaymentFragment) {
        super(1);
        this.outer = cardPaymentFragment;
    }

    /**
     * Runs once with the field as its receiver; only the changes it makes to the field matter, so
     * it returns Unit.
     */
    @Override
    public Object invoke(Object object) {
        EditTextField editTextField = (EditTextField) object;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.conditional(new CheckoutDrivethruValidator(this.outer), CityInputConfig.INSTANCE);
        editTextField.errorHandler = new NationalIdChangeListener(this.outer);
        return Unit.INSTANCE;
    }
}
