package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared instance serves every field. It changes only the required rule's message
 * and adds no other rule.
 */
public final class CityInputConfig extends Lambda implements Function1 {
    public static final CityInputConfig INSTANCE = new CityInputConfig();

    public CityInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField editTextField = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$conditional");
        editTextField.addRequiredRule().message = "Digite sua cidade";
        return Unit.INSTANCE;
    }
}
