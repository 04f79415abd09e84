/*
 * Sets up the card-holder name input on OnlinePaymentFormSheet. It adds a required rule and a
 * multi-word text rule, and routes failures to FirstFieldErrorScroll.
 */
package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CardholderNameSetup extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet this$0;

    public CardholderNameSetup(OnlinePaymentFormSheet cardPaymentFragment) {
        super(1);
        this.this$0 = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Registers MultiWordCheck with the name-as-on-card message and sets
        // FirstFieldErrorScroll as the errorHandler field.
        app.form.EditTextField input = (app.form.EditTextField) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        // addRequiredRule returns the rule it adds, and its message is set directly on that
        // object.
        input.addRequiredRule().message = "Digite seu nome";
        input.addTextRule("Insira o nome igual do cartão", MultiWordCheck.INSTANCE);
        input.errorHandler = new FirstFieldErrorScroll(this.this$0);
        return Unit.INSTANCE;
    }
}
