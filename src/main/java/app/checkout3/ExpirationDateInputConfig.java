package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up validation for the expiration date field: a required rule, a format rule, then a
 * validator bound to the sheet.
 */
public final class ExpirationDateInputConfig extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet sheet;

    @Override
    public final Object invoke(Object field) {
        EditTextField input = (EditTextField) field;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        // Each of these assignments sets a user-facing message shown when that rule fails.
        input.addRequiredRule().message = "Insira a data de expira\u00e7\u00e3o do cart\u00e3o";
        input.addTextRule("Data inv\u00e1lida", ExpirationDateFormatRule.INSTANCE);
        input.errorHandler = new CardFieldErrorHandlerAlt(sheet);
        return Unit.INSTANCE;
    }

    public ExpirationDateInputConfig(OnlinePaymentFormSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
