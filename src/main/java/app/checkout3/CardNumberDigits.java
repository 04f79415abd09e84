package app.checkout3;

import android.widget.EditText;

import app.network.auth.AppUtilsKt;
import checks.NullChecks;
import format.ApiHelpers;
import functions.OneArgFunction;
import lambdas.BaseLambda;

/**
 * Stateless predicate shared through INSTANCE. It checks the text with formatting stripped, so
 * separators typed by the user do not affect the result.
 */
public final class CardNumberDigits extends BaseLambda implements OneArgFunction {

    public static final CardNumberDigits INSTANCE = new CardNumberDigits();

    public CardNumberDigits() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditText input = (EditText) obj;
        NullChecks.requireNotNullParameter(input, "it");
        String cardNumber = AppUtilsKt.stripFormatting(input.getText().toString());

        return ApiHelpers.isValidCardNumber(cardNumber);
    }

}
