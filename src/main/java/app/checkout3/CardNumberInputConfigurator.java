/*
 * Adds to a field a single text rule whose failure message is the Portuguese "invalid card number"
 * text, with CardNumberDigits as its predicate. The shared INSTANCE is reused, since the lambda
 * keeps no state.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CardNumberInputConfigurator extends Lambda implements Function1 {

    public static final CardNumberInputConfigurator INSTANCE = new CardNumberInputConfigurator();

    public CardNumberInputConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditTextField field = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(field, "$this$conditional");
        field.addTextRule("O número do cartão é inválido", CardNumberDigits.INSTANCE);
        return Unit.INSTANCE;
    }

}
