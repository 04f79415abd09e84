package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PaymentFieldSetup extends Lambda implements Function1 {
    public final CardPaymentFragment this$0;

    public PaymentFieldSetup(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.this$0 = cardPaymentFragment;
    }

    /**
     * Configures the card number input. CardNumberCheck and CardNumberRule are passed together to
     * b, and CardNumberErrorSetter becomes the e field.
     */
    @Override
    public final Object invoke(Object o) {
        h2.c_2 input = (i2.a) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.b(new CardNumberCheck(this.this$0), CardNumberRule.INSTANCE);
        input.e = new CardNumberErrorSetter(this.this$0);
        return Unit.INSTANCE;
    }
}
