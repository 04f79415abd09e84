package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.form.EditTextField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance. The required rule carries the missing-date message, and the text rule
 * reports "Data inválida" whenever ExpirationDateFormatRule rejects
 * the text.
 */
public final class ExpiryDateConditionalConfigurer extends Lambda implements Function1 {
    public static final ExpiryDateConditionalConfigurer INSTANCE = new ExpiryDateConditionalConfigurer();

    public ExpiryDateConditionalConfigurer() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        EditTextField field = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(field, "$this$conditional");
        field.addRequiredRule().message = "Insira a data de expiração do cartão";
        field.addTextRule("Data inválida", ExpirationDateFormatRule.INSTANCE);
        return Unit.INSTANCE;
    }
}
