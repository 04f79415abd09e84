package app.checkout3;

import app.form.EditTextField;
import checks.NullChecks;
import functions.OneArgFunction;
import lambdas.BaseLambda;
import results.NoResult;

public final class NationalIdInputConfigurator extends BaseLambda implements OneArgFunction {
    public final CardPaymentFragment outer;

    public NationalIdInputConfigurator(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.outer = cardPaymentFragment;
    }

    @Override
    public Object invoke(Object object) {
        EditTextField editTextField = (EditTextField) object;
        NullChecks.requireNotNullParameter(editTextField, "$this$input");
        // The rule is added before the listener. Assigning listener replaces any listener set
        // earlier on this field.
        editTextField.addRule(new CheckoutDrivethruValidator(this.outer), CityInputConfig.INSTANCE);
        editTextField.listener = new NationalIdChangeListener(this.outer);
        return NoResult.INSTANCE;
    }
}
