package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PaymentFieldSetup extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet this$0;

    public PaymentFieldSetup(OnlinePaymentFormSheet cardPaymentFragment) {
        super(1);
        this.this$0 = cardPaymentFragment;
    }

    /**
     * Configures the birth date input. DrivethruCheckedCardPredicate and BirthDateErrorConfig are
     * passed together to conditional, and CardNumberErrorSetter, which shows the birth date's
     * error, becomes the errorHandler field.
     */
    @Override
    public final Object invoke(Object o) {
        app.form.FormField input = (app.form.EditTextField) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.conditional(new DrivethruCheckedCardPredicate(this.this$0), BirthDateErrorConfig.INSTANCE);
        input.errorHandler = new CardNumberErrorSetter(this.this$0);
        return Unit.INSTANCE;
    }
}
