package app.checkout3;

import app.form.EditTextField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Holds no state, so the single shared INSTANCE serves every caller. It adds a required rule and
 * sets a neighborhood hint on the object addLengthRule returns.
 */
public final class NeighborhoodHintInitializer extends Lambda implements Function1 {
    public static final NeighborhoodHintInitializer INSTANCE = new NeighborhoodHintInitializer();

    public NeighborhoodHintInitializer() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        EditTextField editTextField = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$conditional");
        editTextField.addRequiredRule().message = "Digite seu bairro";
        return Unit.INSTANCE;
    }
}
