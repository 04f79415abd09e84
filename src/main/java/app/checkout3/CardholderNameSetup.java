package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CardholderNameSetup extends Lambda implements Function1 {
    public final CardPaymentFragment this$0;

    public CardholderNameSetup(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.this$0 = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Registers MultiWordCheck with the name-as-on-card message and sets
        // CardholderNameErrorSetter as the e field.
        i2.a input = (i2.a) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.g().b_3 = "Digite seu nome";
        input.e("Insira o nome igual do cartão", MultiWordCheck.INSTANCE);
        input.e = new CardholderNameErrorSetter(this.this$0);
        return Unit.INSTANCE;
    }
}
