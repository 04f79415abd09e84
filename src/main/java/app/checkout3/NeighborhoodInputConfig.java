/*
 * Shared single instance used as a conditional block on an EditTextField; it adds only a required
 * rule with the message "Digite seu bairro". It holds no owner, so one object serves every form.
 */
package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NeighborhoodInputConfig extends Lambda implements Function1 {
    public static final NeighborhoodInputConfig INSTANCE = new NeighborhoodInputConfig();

    @Override
    public final Object invoke(Object obj) {
        app.form.EditTextField editTextField = (app.form.EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$conditional");
        editTextField.addRequiredRule().message = "Digite seu bairro";
        return Unit.INSTANCE;
    }

    public NeighborhoodInputConfig() {
        super(1);
    }
}
