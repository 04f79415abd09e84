package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * State field of the card form: StateFieldValidator's rule applies while DrivethruCheckedPredicate
 * holds; failures show on the state field.
 */
public final class StateInputConfig extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet host;

    public StateInputConfig(OnlinePaymentFormSheet sheet) {
        super(1);
        this.host = sheet;
    }

    @Override
    public final Object invoke(Object input) {
        EditTextField field = (EditTextField) input;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        field.conditional(new DrivethruCheckedPredicate(host), StateFieldValidator.INSTANCE);
        field.errorHandler = new StateFieldErrorHandler(host);
        return Unit.INSTANCE;
    }
}
