package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.form.EditTextField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Input setup for the card field. ReferencePointSetup is attached under the DriveThruCheckerForm
 * condition, and this field's errors are routed to InputErrorHandler.
 */
public final class CardInputConfigurer extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet owner;

    public CardInputConfigurer(OnlinePaymentFormSheet owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField field = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        field.conditional(new DriveThruCheckerForm(this.owner), ReferencePointSetup.INSTANCE);
        field.errorHandler = new InputErrorHandler(this.owner);
        return Unit.INSTANCE;
    }
}
