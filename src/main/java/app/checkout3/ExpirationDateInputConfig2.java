package app.checkout3;

import app.form.EditTextField;
import app.form.FormField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * The first constructor flag is stored as isRede and the second as hasCvv. OnlinePaymentFormSheet
 * passes its test-mode flag first and its "rede_uze" company flag second.
 */
public final class ExpirationDateInputConfig2 extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet fragment;
    public final boolean hasCvv;
    public final boolean isRede;

    public ExpirationDateInputConfig2(boolean z5, boolean z6, OnlinePaymentFormSheet cardPaymentFragment) {
        super(1);
        this.isRede = z5;
        this.hasCvv = z6;
        this.fragment = cardPaymentFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        FormField field = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        // The validator receives both flags in the order they were stored. Errors from this field
        // are routed to the fragment passed in.
        field.conditional(new NoneSelectedCheck(this.isRede, this.hasCvv), ExpiryDateConditionalConfigurer.INSTANCE);
        field.errorHandler = new CardFieldErrorHandlerAlt(this.fragment);
        return Unit.INSTANCE;
    }
}
