/*
 * Shared setup that makes the reference-point input required, with its own message.
 */
package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReferencePointSetup extends Lambda implements Function1 {
    public static final ReferencePointSetup INSTANCE = new ReferencePointSetup();

    public ReferencePointSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        app.form.EditTextField $this$conditional = (app.form.EditTextField) o;
        Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
        // This is the only rule added, so any content passes once the field is filled.
        $this$conditional.addRequiredRule().message = "Digite um ponto de referência";
        return Unit.INSTANCE;
    }
}
