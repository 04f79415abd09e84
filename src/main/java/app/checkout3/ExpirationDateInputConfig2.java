package app.checkout3;

import app.form.EditTextField;
import app.form.FormField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * The first constructor flag is stored as testMode and the second as isRedeUze.
 * OnlinePaymentFormSheet passes its test-mode flag first and its "rede_uze" company flag second.
 */
public final class ExpirationDateInputConfig2 extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet fragment;
    public final boolean isRedeUze;
    public final boolean testMode;

    public ExpirationDateInputConfig2(boolean testMode, boolean isRedeUze, OnlinePaymentFormSheet cardPaymentFragment) {
        super(1);
        this.testMode = testMode;
        this.isRedeUze = isRedeUze;
        this.fragment = cardPaymentFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        FormField field = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        // The validator receives both flags in the order they were stored. Errors from this field
        // are routed to the fragment passed in.
        field.conditional(new NoneSelectedCheck(this.testMode, this.isRedeUze), ExpiryDateConditionalConfigurer.INSTANCE);
        field.errorHandler = new CardFieldErrorHandlerAlt(this.fragment);
        return Unit.INSTANCE;
    }
}
