package app.checkout3;

import app.form.EditTextField;
import checks.NullChecks;
import functions.OneArgFunction;
import lambdas.BaseLambda;
import results.NoResult;

public final class CardInputConfigurator extends BaseLambda implements OneArgFunction {

    public final OnlinePaymentFormSheet outer;

    public CardInputConfigurator(OnlinePaymentFormSheet outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object obj) {
        EditTextField textField = (EditTextField) obj;
        NullChecks.requireNotNullParameter(textField, "$this$input");
        // Adds the validation rule, then replaces any existing listener with one that shows the
        // first error and scrolls to it.
        textField.addRule(new AddressDrivethruValidator(this.outer), CardNumberRule.INSTANCE);
        textField.listener = new FormErrorScroller(this.outer);
        return NoResult.INSTANCE;
    }

}
