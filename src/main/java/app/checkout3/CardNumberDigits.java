/*
 * Predicate used by the card number text rule: it removes formatting from the field's text with
 * stripFormatting and returns whatever isValidCardNumber says about the bare digits, so a grouped
 * entry such as "4111 1111 1111 1111" is checked without its separators.
 */
package app.checkout3;

import android.widget.EditText;

import app.network.auth.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.ApiHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardNumberDigits extends Lambda implements Function1 {

    public static final CardNumberDigits INSTANCE = new CardNumberDigits();

    public CardNumberDigits() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditText input = (EditText) obj;
        Intrinsics.checkNotNullParameter(input, "it");
        String cardNumber = AppUtilsKt.stripFormatting(input.getText().toString());

        return ApiHelpers.isValidCardNumber(cardNumber);
    }

}
