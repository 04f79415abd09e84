package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CityFieldSetup extends Lambda implements Function1 {
    public final AddressBottomSheet this$0;

    public CityFieldSetup(AddressBottomSheet addressBottomSheet) {
        super(1);
        this.this$0 = addressBottomSheet;
    }

    @Override
    public final Object invoke(Object o) {
        // Configures the city input with a prompt, NonBlankFieldCheck under the same message, and
        // ErrorSetterField as the errorHandler field.
        app.form.EditTextField input = (app.form.EditTextField) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.addRequiredRule().message = "Digite sua cidade";
        input.addTextRule("Digite sua cidade", new NonBlankFieldCheck(this.this$0));
        input.errorHandler = new ErrorSetterField(this.this$0);
        return Unit.INSTANCE;
    }
}
