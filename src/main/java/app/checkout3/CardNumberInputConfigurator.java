package app.checkout3;

import app.form.EditTextField;
import checks.NullChecks;
import functions.OneArgFunction;
import lambdas.BaseLambda;
import results.NoResult;

public final class CardNumberInputConfigurator extends BaseLambda implements OneArgFunction {

    public static final CardNumberInputConfigurator INSTANCE = new CardNumberInputConfigurator();

    public CardNumberInputConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditTextField field = (EditTextField) obj;
        NullChecks.requireNotNullParameter(field, "$this$conditional");
        // An invalid card number fails with this message. The check is CardNumberDigits, which
        // strips formatting first.
        field.addTextRule("O número do cartão é inválido", CardNumberDigits.INSTANCE);
        return NoResult.INSTANCE;
    }

}
