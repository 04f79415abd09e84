package app.checkout3;

import app.form.EditTextField;
import checks.NullChecks;
import functions.OneArgFunction;
import lambdas.BaseLambda;
import results.NoResult;
import rules.PhoneInputBuilder;

public final class PhoneInputConfigurator extends BaseLambda implements OneArgFunction {
    public final PersonalInfoBottomSheet outer;

    public PhoneInputConfigurator(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.outer = personalInfoBottomSheet;
    }

    @Override
    public Object invoke(Object obj) {
        EditTextField editTextField = (EditTextField) obj;
        NullChecks.requireNotNullParameter(editTextField, "$this$input");

        // The length rule and the pattern rule carry different messages.
        editTextField.addLengthRule().message = "Digite seu telefone";
        PhoneInputBuilder phoneInputBuilder = editTextField.addPatternRule();
        // Length bounds for the pattern rule, from 15 to 16.
        phoneInputBuilder.setMinLength(15);
        phoneInputBuilder.setMaxLength(16);
        phoneInputBuilder.message = "O telefone inserido é inv\u00e1lido";
        // Errors go to PhoneErrorHandler2, which replaces any listener set earlier.
        editTextField.listener = new PhoneErrorHandler2(this.outer);
        return NoResult.INSTANCE;
    }
}
