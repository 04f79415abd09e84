package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.form.EditTextField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Input setup for a card field. CardInputRulesAlt is attached under DriveThruCheck, and
 * errors are routed to CardFieldErrorHandler, which targets numberEditText.
 */
public final class CardInputConfigurerAlt extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet owner;

    public CardInputConfigurerAlt(OnlinePaymentFormSheet owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField field = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        field.conditional(new DriveThruCheck(this.owner), CardInputRulesAlt.INSTANCE);
        field.errorHandler = new CardFieldErrorHandler(this.owner);
        return Unit.INSTANCE;
    }
}
