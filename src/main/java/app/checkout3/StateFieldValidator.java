package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.form.EditTextField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance. The state field gets only a required rule, with "Digite seu estado" as
 * its message.
 */
public final class StateFieldValidator extends Lambda implements Function1 {
    public static final StateFieldValidator INSTANCE = new StateFieldValidator();

    public StateFieldValidator() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        EditTextField field = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(field, "$this$conditional");
        field.addRequiredRule().message = "Digite seu estado";
        return Unit.INSTANCE;
    }
}
